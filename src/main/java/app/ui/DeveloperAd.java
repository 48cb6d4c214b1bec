package app.ui;

/**
 * One of the developer's other apps from the "Apps" list: its name, logo URL and store link.
 */
public class DeveloperAd {
    public final String name;
    public final String logo;
    public final String link;

    public DeveloperAd(String name, String logo, String link) {
        this.name = name;
        this.logo = logo;
        this.link = link;
    }
}
