// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package mediation;

public interface MediationRequest {
    boolean isNonPersonalized();

    java.util.Date getBirthDate();

    boolean isDesignedForFamilies();

    java.util.Set<String> getKeywords();

    int getFlags();

    android.location.Location getLocation();

    int getGender();
}
