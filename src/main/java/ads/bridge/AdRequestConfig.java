/*
 * Immutable holder of request targeting data that satisfies MediationRequest by returning each
 * stored field unchanged. All values are fixed at construction and none is validated, so a null
 * date, keyword set or location comes back as null from its getter.
 */
package ads.bridge;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public final class AdRequestConfig implements mediation.MediationRequest {
    public final Date birthDate;
    public final int flags;
    public final int gender;
    public final boolean designedForFamilies;
    public final Set<String> keywords;
    public final Location location;
    public final boolean nonPersonalized;

    /**
     * Keywords and location are stored by reference without copying, so a caller who mutates the
     * set after construction changes what getKeywords returns.
     */
    public AdRequestConfig(Date date, int gender, Set<String> keywords, Location location, boolean designedForFamilies, int flags, boolean nonPersonalized, String extra) {
        this.birthDate = date;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.designedForFamilies = designedForFamilies;
        this.flags = flags;
        this.nonPersonalized = nonPersonalized;
    }

    /**
     * Deprecated getters still return their stored values, so existing callers keep working.
     */
    @Override // mediation.MediationRequest
    @Deprecated
    public final boolean isNonPersonalized() {
        return this.nonPersonalized;
    }

    @Override // mediation.MediationRequest
    @Deprecated
    public final Date getBirthDate() {
        return this.birthDate;
    }

    @Override // mediation.MediationRequest
    public final boolean isDesignedForFamilies() {
        return this.designedForFamilies;
    }

    @Override // mediation.MediationRequest
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override // mediation.MediationRequest
    public final int getFlags() {
        return this.flags;
    }

    @Override // mediation.MediationRequest
    public final Location getLocation() {
        return this.location;
    }

    @Override // mediation.MediationRequest
    @Deprecated
    public final int getGender() {
        return this.gender;
    }
}
