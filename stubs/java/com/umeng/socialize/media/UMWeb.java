// Stand-in for Umeng's shared web link (an outside service): only the members a share sets.
package com.umeng.socialize.media;

/**
 * Keeps a link's URL, title, description and thumb for ShareAction's printout via toString.
 */
public class UMWeb {
    private final String url;
    private String title, description;
    private UMImage thumb;

    public UMWeb(String url) { this.url = url; }

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) { this.description = description; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }

    public String toUrl() { return url; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public UMImage getThumbImage() { return thumb; }

    @Override
    public String toString() { return "web{url=" + url + ", title=" + title + ", description=" + description + ", thumb=" + thumb + "}"; }
}
