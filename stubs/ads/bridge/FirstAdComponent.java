// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class FirstAdComponent extends AdComponent {
    public FirstAdComponent(ParentComponent dependencies, VariantModule first, VariantModule second, com.google.android.gms.internal.ads.j0_2 options, OptionModule optionModule, PrimaryFactory primary, SecondaryFactory secondary, com.google.android.gms.internal.ads.g_2 bridge, AdResponse scope, LifecycleProvider lifecycle, com.google.android.gms.internal.ads.z2_2 config) {
    }
}
