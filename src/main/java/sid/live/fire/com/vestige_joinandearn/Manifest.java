/*
 * Declares the package's own C2D_MESSAGE permission name as a constant inside a nested permission
 * class.
 */
package sid.live.fire.com.vestige_joinandearn;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "sid.live.fire.com.vestige_joinandearn.permission.C2D_MESSAGE";
    }
}
