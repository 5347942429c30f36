// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class RemoteCallTask {
    public abstract Object createInstance();

    public abstract Object createRemoteInstance();

    public abstract Object invokeRemote(ClientApiInterface clientApi);
}
