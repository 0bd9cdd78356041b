package com.galvebex.chestsimulatorforclashmini.UIList;

/**
 * One tab of the bottom navigation bar: its id, icon and label.
 */
public class BottomNavigationList {
    int id;
    int image;
    String title;

    public BottomNavigationList(int id, int image, String title) {
        this.id = id;
        this.image = image;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
