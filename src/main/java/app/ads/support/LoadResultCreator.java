package app.ads.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LoadResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        int y;
        final int length = SafeParcelReader.q(source);
        String value = null;
        int flags = 0;

        while (source.dataPosition() < length) {
            y = source.readInt();
            switch ((char) y) {
                case '\u0001':
                    value = SafeParcelReader.e(source, y);
                    continue;
                case '\u0002':
                    flags = SafeParcelReader.m(source, y);
                    continue;
                default:
                    SafeParcelReader.p(source, y);
                    continue;
            }
        }
        SafeParcelReader.i(source, length);
        return new LoadResult(value, flags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LoadResult[size];
    }

}
