package com.meta.metaai.shared.consentnux.data

import X.PrivacyConfigDefaults
import java.util.Date

/** The consent screen's privacy configuration as the server sent it. */
data class MAINuxPrivacyConfig(
    val textWithEntities: MAITextWithEntitiesModel?,
    val privacyPolicySubtitle: MAITextWithEntitiesModel?,
    val mediaTab: String?,
    val aiNuxExperience: String,
    val updatedAt: Date,
    val defaults: PrivacyConfigDefaults,
    val policyVersion: Int,
    val hideCta: Boolean,
    val isSiteIntegrityAccepted: Boolean,
)
