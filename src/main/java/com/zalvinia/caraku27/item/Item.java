/*
 * Holds a card's title and content as SatuActivity reads them from a dataku child; either may be
 * null, and neither changes after construction.
 */
package com.zalvinia.caraku27.item;

/**
 * One entry under dataku: the card's title and content.
 */
public class Item {

    private String title;
    private String content;

    public Item(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
