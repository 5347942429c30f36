/*
 * A client-side proxy that turns each unified native ad mapper method into a binder transaction
 * with its own code. The codes must match the remote stub's. Getters send an empty data parcel,
 * read one typed value from the reply, and recycle the reply only after that read. Tracking and
 * impression calls are one-way: they send data and read no reply.
 */
package ads.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import handles.RemoteHandle;
import parcels.HandleReader;

public final class UnifiedNativeAdMapperProxy extends RemoteProxy implements UnifiedNativeAdMapperInterface
{
    public UnifiedNativeAdMapperProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 0);
    }
    
    @Override
    public final RemoteHandle getIcon() {
        // The reply parcel is passed to HandleReader, which reads the icon handle from it; this
        // method does no recycling itself.
        return HandleReader.read(this.transactAndReadReply(15, this.obtainData()));
    }
    
    @Override
    public final float getMediaContentAspectRatio() {
        final Parcel reply = this.transactAndReadReply(24, this.obtainData());
        // The value must be read before recycle, because a recycled Parcel may be reused and must
        // not be touched again.
        final float value = reply.readFloat();
        reply.recycle();
        return value;
    }
    
    @Override
    public final String getBody() {
        final Parcel reply = this.transactAndReadReply(2, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
    
    @Override
    public final List getImages() {
        final Parcel reply = this.transactAndReadReply(3, this.obtainData());
        // ParcelHelper.CLASS_LOADER is used to resolve the classes of parcelable elements in the
        // list.
        final ArrayList arrayList = reply.readArrayList(ParcelHelper.CLASS_LOADER);
        reply.recycle();
        return arrayList;
    }
    
    @Override
    public final void trackView(final RemoteHandle handle) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeInterface(data, handle);
        this.transactOneWay(22, data);
    }
    
    @Override
    public final VideoControllerInterface getVideoController() {
        final Parcel reply = this.transactAndReadReply(5, this.obtainData());
        // The strong binder is converted to an interface by VideoControllerStub; how it treats a
        // null binder depends on that class.
        final VideoControllerInterface controller = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }
    
    @Override
    public final String getCallToAction() {
        final Parcel reply = this.transactAndReadReply(4, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
    
    @Override
    public final void trackViews(final RemoteHandle handle, final RemoteHandle handle2, final RemoteHandle handle3) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeInterface(data, handle);
        ParcelHelper.writeInterface(data, handle2);
        ParcelHelper.writeInterface(data, handle3);
        this.transactOneWay(21, data);
    }
    
    @Override
    public final String getHeadline() {
        final Parcel reply = this.transactAndReadReply(7, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
    
    @Override
    public final void untrackView(final RemoteHandle handle) {
        final Parcel data = this.obtainData();
        ParcelHelper.writeInterface(data, handle);
        this.transactOneWay(20, data);
    }
    
    @Override
    public final String getPrice() {
        final Parcel reply = this.transactAndReadReply(6, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
    
    @Override
    public final double getStarRating() {
        final Parcel reply = this.transactAndReadReply(8, this.obtainData());
        // Star rating arrives as a double, while the media values of codes 23 to 25 come as
        // floats.
        final double value = reply.readDouble();
        reply.recycle();
        return value;
    }
    
    @Override
    public final String getStore() {
        final Parcel reply = this.transactAndReadReply(9, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
    
    @Override
    public final RemoteHandle getMediaView() {
        return HandleReader.read(this.transactAndReadReply(14, this.obtainData()));
    }
    
    @Override
    public final String getAdvertiser() {
        final Parcel reply = this.transactAndReadReply(10, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
    
    @Override
    public final RemoteHandle getAdChoicesContent() {
        // Code 13 returns a handle, while code 12 in getAdChoicesInfo returns an interface object.
        return HandleReader.read(this.transactAndReadReply(13, this.obtainData()));
    }
    
    @Override
    public final MediaContentInterface getMediaContent() {
        final Parcel reply = this.transactAndReadReply(11, this.obtainData());
        final MediaContentInterface mediaContent = MediaContentStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return mediaContent;
    }
    
    @Override
    public final Bundle getExtras() {
        final Parcel reply = this.transactAndReadReply(16, this.obtainData());
        // The extras Bundle is rebuilt through Bundle.CREATOR by ParcelHelper.
        final Bundle bundle = ParcelHelper.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
    
    @Override
    public final boolean getOverrideImageClick() {
        final Parcel reply = this.transactAndReadReply(17, this.obtainData());
        final ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        // Booleans cross as ints: 0 reads as false and any other value, for example 1 or -1, reads
        // as true.
        final boolean b = reply.readInt() != 0;
        reply.recycle();
        return b;
    }
    
    @Override
    public final boolean getOverrideClickHandling() {
        final Parcel reply = this.transactAndReadReply(18, this.obtainData());
        final ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        boolean b = true;
        // Same int-to-boolean rule as getOverrideImageClick, using code 18.
        final boolean b2 = reply.readInt() != 0;
        reply.recycle();
        if (!b2) {
            b = false;
        }
        return b;
    }
    
    @Override
    public final AdChoicesInfoInterface getAdChoicesInfo() {
        final Parcel reply = this.transactAndReadReply(12, this.obtainData());
        final AdChoicesInfoInterface adChoicesInfo = AdChoicesInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return adChoicesInfo;
    }
    
    @Override
    public final float getCurrentTime() {
        final Parcel reply = this.transactAndReadReply(23, this.obtainData());
        final float value = reply.readFloat();
        reply.recycle();
        return value;
    }
    
    @Override
    public final float getDuration() {
        // Code 25 carries the duration, code 23 the current time and code 24 the aspect ratio,
        // each as one float.
        final Parcel reply = this.transactAndReadReply(25, this.obtainData());
        final float value = reply.readFloat();
        reply.recycle();
        return value;
    }
    
    @Override
    public final void recordImpression() {
        // One-way code 19 with an empty data parcel.
        this.transactOneWay(19, this.obtainData());
    }
}
