package com.dalnera.api.schemas;

import com.dalnera.common.typedurl.ImageUrl;

/** A link provider's logo. */
public interface LinkProviderLogo {
    ImageUrl getImageUrl();
}
