/* Stand-in for Umeng social's UMWeb: a web link with its title and description; not the real library. */
package com.umeng.socialize.media;

/**
 * A web link to share, with its title and description.
 */
public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Ignored: the share sheet gets text only.
     */
    public void setThumb(UMImage thumb) {
    }
}
