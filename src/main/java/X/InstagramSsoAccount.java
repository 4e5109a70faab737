package X;

import com.dalnera.common.typedurl.SimpleImageUrl;

/** An account signed in to in the other app on this device. */
public final class InstagramSsoAccount {
    public String userId;
    public String username;
    public String displayName;
    public SimpleImageUrl profilePicUrl;
    public String token;
    public String extraFirst;
    public String extraSecond;
}
