/*
 * Saves a parent superState together with any number of Bundles, each stored under a string key.
 * writeToParcel writes superState, then the count, the key array and the Bundle array. The Parcel
 * constructor reads them back in that same order, so the two must change together or every later
 * read shifts. CREATOR sends both createFromParcel forms to that constructor.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.IndexedMap;

import state.SavedStateBase;

import text.StringHelper;

/**
 * 在父状态之外，按key保存多个Bundle的状态
 */
public class ExtendableSavedState extends SavedStateBase {  //保存状态基类
    public final IndexedMap<String, Bundle>  bundles;  //key与Bundle的映射

    public String toString() {   //输出identityHashCode和保存的状态
        StringBuilder builder = StringHelper.create("ExtendableSavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=");
        builder.append(bundles);
        builder.append("}");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int i) { //先写父状态，再写数量、key数组和Bundle数组
        parcel.writeParcelable(superState, i);
        // Keys and values are copied into parallel arrays by index, so key i pairs with bundle i;
        // with zero entries, both arrays are empty but are still written.
        int size = this.bundles.size;
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        for (int i2 = 0; i2 < size; i2++) {
            strArr[i2] = this.bundles.keyAt(i2);
            bundleArr[i2] = this.bundles.valueAt(i2);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {  //从Parcel读取父状态和各key对应的Bundle
        // The super constructor must consume exactly what writeParcelable(superState) wrote before
        // the count is read.
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        // Both arrays are pre-sized from the count, because readStringArray and readTypedArray
        // fill a given array and expect its length to match what was written; for example, 2 keys
        // give arrays of length 2.
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.bundles = new IndexedMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.bundles.put(strArr[i], bundleArr[i]);
        }
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            // The form without a loader passes null as the class loader.
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
}
