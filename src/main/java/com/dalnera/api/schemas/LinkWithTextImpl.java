package com.dalnera.api.schemas;

/** The plain value of a link with its text. */
public final class LinkWithTextImpl implements LinkWithText {
    public final String text;
    public final String url;

    public LinkWithTextImpl(String text, String url) {
        this.text = text;
        this.url = url;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public LinkWithTextImpl mergeWith(LinkWithText other) {
        return new LinkWithTextImpl(other.getText(), other.getUrl());
    }
}
