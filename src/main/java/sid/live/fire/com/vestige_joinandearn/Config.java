/*
 * Holds one app-wide string constant that other classes read as Config.FIREBASE_TOKEN.
 */
package sid.live.fire.com.vestige_joinandearn;

public class Config {

    public static final String FIREBASE_TOKEN = "firebase token";


}
