package app.base;

/**
 * What the stores and the share text name the app by (AppInfo.info).
 */
public final class AppDescriptor {
    public final String websiteUrl;
    public final String packageName;
    public final String applicationId;
    public final String packageIdKey;
    public final String iconKey;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String name;

    public AppDescriptor(String websiteUrl, String packageName, String applicationId, String packageIdKey,
                         String iconKey, String title, String description, String imageUrl, String name) {
        this.websiteUrl = websiteUrl;
        this.packageName = packageName;
        this.applicationId = applicationId;
        this.packageIdKey = packageIdKey;
        this.iconKey = iconKey;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
