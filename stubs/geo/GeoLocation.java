// Stand-in for a type of the unidentified library whose leftover value classes sit in vpn/config (nothing in the tree uses them): a plain type, no members, since none are called.
package geo;

public class GeoLocation {
}
