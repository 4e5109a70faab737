package com.meta.metaai.shared.consentnux.data

import X.EntityRangeModel

/** A text with the ranges of it that refer to entities. */
data class MAITextWithEntitiesModel(val text: String, val ranges: List<EntityRangeModel>)
