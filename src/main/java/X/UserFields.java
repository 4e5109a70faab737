package X;

/** Fields of a user tree. */
public final class UserFields {
    private static final int USERNAME = "username".hashCode();
    private static final int PROFILE_PIC_URL = "profile_pic_url".hashCode();

    private UserFields() {
    }

    public static String getUsername(GraphQLTree user) {
        return user.getString(USERNAME);
    }

    public static String getProfilePicUrl(GraphQLTree user) {
        return user.getString(PROFILE_PIC_URL);
    }
}
