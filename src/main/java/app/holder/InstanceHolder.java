/*
 * One stateless, shared Callback instance, reached through INSTANCE.
 */
package app.holder;

import common.Callback;

//共享的无状态实例
public final class InstanceHolder implements Callback {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
