/*
 * Of the nine constructor values, only websiteUrl, title and description are readable afterwards.
 * The fields are final, so a descriptor never changes once built.
 */
package app.base;

/**
 * What the stores and the share text name the app by (AppInfo.info).
 */
public final class AppDescriptor {
    public final String websiteUrl;
    public final String title;
    public final String description;

    public AppDescriptor(String websiteUrl, String packageName, String applicationId, String packageIdKey,
                         String iconKey, String title, String description, String imageUrl, String name) {
        this.websiteUrl = websiteUrl;
        this.title = title;
        this.description = description;
    }
}
