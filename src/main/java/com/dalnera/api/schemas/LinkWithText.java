package com.dalnera.api.schemas;

/** A link with its text. */
public interface LinkWithText {
    String getText();

    String getUrl();

    LinkWithTextImpl mergeWith(LinkWithText other);
}
