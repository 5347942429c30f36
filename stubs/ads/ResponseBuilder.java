// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

import java.util.List;

public class ResponseBuilder {
    public List<String> buildUrls(AdRequestInfo info, AdRecord record, boolean click, String name, String value, List<String> urls) { return null; }
}
