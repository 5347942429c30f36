package app.ads.support;

import android.os.IInterface;

/**
 * Binder interface implemented by both the proxy and the stub.
 */
public interface WorkManagerInterface extends IInterface {
	
    boolean enqueueWork(app.wrapper.ObjectHandle iObjectWrapper, String str, String str2) 
    		 ;

    void cancelWork(app.wrapper.ObjectHandle iObjectWrapper) 
    		 ;
    
}
