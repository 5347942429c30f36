/*
 * Binder interface: enqueueWork takes a handle and two strings and returns success, and cancelWork
 * takes a handle.
 */
package app.ads.support;

import android.os.IInterface;

public interface WorkManagerInterface extends IInterface {
	
    boolean enqueueWork(app.wrapper.ObjectHandle objectWrapper, String name, String classListName) 
    		 ;

    void cancelWork(app.wrapper.ObjectHandle objectWrapper) 
    		 ;
    
}
