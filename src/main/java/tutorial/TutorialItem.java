package tutorial;

/**
 * One numbered step of a tutorial: its picture, number, title and description.
 */
public final class TutorialItem {
    private final int iconRes;
    private final String number;
    private final String title;
    private final String description;

    public TutorialItem(int iconRes, String number, String title, String description) {
        this.iconRes = iconRes;
        this.number = number;
        this.title = title;
        this.description = description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
