/*
 * A three-way creation task for search ad managers, native ad loader builders and native ad view
 * delegates, chosen by kind at construction. Each kind can be built three ways: as a local
 * placeholder, through a RemoteCreator on the factory, or through a ClientApiInterface. The fields
 * options and extra hold different types for each kind, and every method casts them back by kind.
 */
package ads.bridge;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.RemoteCreator;

import java.util.Objects;

import client.AdClientFactory;
import handles.LocalHandle;

public final class NativeAdCreator extends RemoteCallTask
{
    /**
     * 0 means search, 1 means loader builder, and 2 means view delegate. The switches send every
     * value other than 0 and 1 to the view-delegate branch.
     */
    public final int kind;
    public final AdClientFactory factory;
    public final Context context;
    /**
     * For kind 0 and kind 1 this is the String argument. For kind 2 it is the second FrameLayout.
     */
    public final Object extra;
    /**
     * AdSizeInfo for kind 0, AdapterCreator for kind 1, and the first FrameLayout for kind 2. A
     * wrong type here only fails later, at the cast in a create method.
     */
    public final Object options;

    public NativeAdCreator(final AdClientFactory factory, final Context context, final AdSizeInfo adSizeInfo, final String s) {
        super();
        this.kind = 0;
        this.factory = factory;
        this.context = context;
        this.options = adSizeInfo;
        this.extra = s;
    }
    
    public NativeAdCreator(final AdClientFactory factory, final Context context, final String s, final AdapterCreator options) {
        super();
        this.kind = 1;
        this.factory = factory;
        this.context = context;
        this.extra = s;
        this.options = options;
    }
    
    public NativeAdCreator(final AdClientFactory factory, final FrameLayout frameLayout, final FrameLayout frameLayout2, final Context context) {
        super();
        this.kind = 2;
        this.factory = factory;
        this.options = frameLayout;
        this.extra = frameLayout2;
        this.context = context;
    }
    
    @Override
    public final Object createInstance() {
        switch (this.kind) {
            default: {
                AdClientFactory.recordRequest(this.context, "native_ad_view_delegate");
                return new EmptyNativeAdViewDelegate();
            }
            case 1: {
                AdClientFactory.recordRequest(this.context, "native_ad");
                return new EmptyAdLoaderBuilder();
            }
            case 0: {
                AdClientFactory.recordRequest(this.context, "search");
                return new EmptySearchAdManager();
            }
        }
    }
    
    @Override
    public final Object createRemoteInstance() {
        switch (this.kind) {
            default: {
                Object o2 = null;
                // The creator is fetched and cast before the try block. A null creator throws
                // NullPointerException from requireNonNull, and that is not caught by the handler
                // below.
                final RemoteCreator creator = (NativeAdViewDelegateCreator)this.factory.nativeAdViewDelegateCreator;
                final Context context = this.context;
                final FrameLayout frameLayout = (FrameLayout)this.options;
                final FrameLayout frameLayout2 = (FrameLayout)this.extra;
                Objects.requireNonNull(creator);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final LocalHandle contextHandle = new LocalHandle<>(context);
                    final LocalHandle layoutHandle = new LocalHandle<>(frameLayout);
                    final LocalHandle layoutHandle2 = new LocalHandle<>(frameLayout2);
                    // Context and both layouts go over as LocalHandle wrappers, together with the
                    // fixed integer this file passes to every remote factory call.
                    final IBinder binder = ((NativeAdViewDelegateCreatorInterface)creator.b(context)).newNativeAdViewDelegate(contextHandle, layoutHandle, layoutHandle2, 210890000);
                    // A null binder leaves o2 null. An in-process NativeAdViewDelegateInterface is
                    // used as it is, and any other binder is wrapped in a proxy.
                    if (binder != null) {
                        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
                        if (queryLocalInterface instanceof NativeAdViewDelegateInterface) {
                            o2 = (NativeAdViewDelegateInterface)queryLocalInterface;
                        }
                        else {
                            o2 = new NativeAdViewDelegateProxy(binder);
                        }
                    }
                }
                catch (RemoteException | RemoteCreator.RemoteCreatorException ex3) {}
                return o2;
            }
            case 1: {
                Object o3 = null;
                final RemoteCreator creator2 = (AdLoaderBuilderCreator)this.factory.adLoaderBuilderCreator;
                final Context context2 = this.context;
                final String string = (String)this.extra;
                final AdapterCreator adapterCreator = (AdapterCreator)this.options;
                Objects.requireNonNull(creator2);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final LocalHandle contextHandle2 = new LocalHandle<>(context2);
                    // The ad unit String and the AdapterCreator are passed as they are; only the
                    // context is wrapped as a LocalHandle.
                    final IBinder binder2 = ((AdLoaderBuilderCreatorInterface)creator2.b(context2)).newAdLoaderBuilder(contextHandle2, string, adapterCreator, 210890000);
                    if (binder2 != null) {
                        final IInterface queryLocalInterface2 = binder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
                        if (queryLocalInterface2 instanceof AdLoaderBuilderInterface) {
                            o3 = (AdLoaderBuilderInterface)queryLocalInterface2;
                        }
                        else {
                            o3 = new AdLoaderBuilderProxy(binder2);
                        }
                    }
                }
                catch (RemoteException | RemoteCreator.RemoteCreatorException ex2) {}
                // Null when the binder is null or the remote call failed.
                return o3;
            }
            case 0: {
                // Unlike the other kinds, this has no local try block, so any exception
                // createAdManager throws reaches the caller.
                return ((AdManagerCreator)this.factory.adManagerCreator).createAdManager(this.context, (AdSizeInfo)this.options, (String)this.extra, null, 3);
            }
        }
    }
    
    @Override
    public final Object invokeRemote(final ClientApiInterface clientApi) {
        switch (this.kind) {
            default: {
                final FrameLayout frameLayout = (FrameLayout)this.options;
                final LocalHandle layoutHandle = new LocalHandle<>(frameLayout);
                final FrameLayout frameLayout2 = (FrameLayout)this.extra;
                return clientApi.createNativeAdViewDelegate(layoutHandle, new LocalHandle<>(frameLayout2));
            }
            case 1: {
                final Context context = this.context;
                return clientApi.createAdLoaderBuilder(new LocalHandle<>(context), (String)this.extra, (AdapterCreator)this.options, 210890000);
            }
            case 0: {
                final Context context2 = this.context;
                return clientApi.createSearchAdManager(new LocalHandle<>(context2), (AdSizeInfo)this.options, (String)this.extra, 210890000);
            }
        }
    }
}
