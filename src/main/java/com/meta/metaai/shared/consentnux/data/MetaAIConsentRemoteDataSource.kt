/*
 * Turns the unified user GraphQL response into one MAINuxPrivacyConfig for the consent NUX.
 * fetchConsentStatus builds the query from a builder created by reflection and runs it through
 * requestExecutor. It then walks the response tree to the consent data of the first edge, and to
 * that node's nested response. From those nodes it reads the prefill prompt pieces and the
 * subtitle, each with its entity ranges, plus the media tab, the experience name, the policy
 * version and two flags.
 */
package com.meta.metaai.shared.consentnux.data

import X.AiNuxExperience
import X.ConsentTextImpl
import X.ConsentTextRangeImpl
import X.DefaultQueryOptions
import X.EntityRangeModel
import X.GraphQLQueryHelpers
import X.GraphQLQueryResponse
import X.GraphQLRequest
import X.GraphQLRequestExecutor
import X.GraphQLRequestFactory
import X.GraphQLResult
import X.GraphQLTreeUtils
import X.NuxMediaTab
import X.PrivacyConfigDefaults
import X.ReflectionUtils
import X.RequestCancelledException
import X.SubtitleRangeImpl
import X.UnifiedUserEdgeImpl
import X.UnifiedUserQuery
import X.UnifiedUserQueryBuilder
import X.UnifiedUserQueryDataImpl
import X.executeGraphQL

import com.google.common.collect.ImmutableList

import java.lang.reflect.InvocationTargetException
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the Meta AI NUX consent status through the unified user GraphQL query.
 * Any failure while building, running or parsing the query is returned as a failed result; a
 * cancellation of the calling coroutine propagates.
 */
class MetaAIConsentRemoteDataSource {

    /**
     * Read on each call rather than captured, so it can be assigned after construction.
     */
    var requestExecutor: GraphQLRequestExecutor? = null

    /**
     * The block yields an inner Result, and getOrElse works in two ways: on success it returns
     * that inner Result unchanged, and on a caught throwable it builds a failure. A success
     * holding null means a node the parse needs was missing.
     */
    suspend fun fetchConsentStatus(): Result<MAINuxPrivacyConfig?> =
        runCatching {
            // The query builder is created reflectively
            val builder = try {
                ReflectionUtils.newInstance(UnifiedUserQuery::class.java) as UnifiedUserQueryBuilder
            } catch (e: Exception) {
                // Reflection errors are wrapped in a RuntimeException and other exceptions are
                // rethrown unchanged, so runCatching turns both into a failed result.
                if (e is ClassNotFoundException || e is IllegalAccessException || e is InstantiationException ||
                    e is InvocationTargetException || e is NoSuchMethodException
                ) {
                    throw RuntimeException(e)
                }
                throw e
            }

            // Built from the builder's params and variables plus the two query name strings, with
            // a max tolerated cache age of 0.
            val request = (GraphQLRequestFactory.create(
                GraphQLQueryHelpers.defaultQueryConfig(),
                "MAIUnifiedUserQuery",
                "xfb_gen_ai_unified_nux_consent_status_query",
                ArrayList(),
                builder.queryParams.getParamsCopy(),
                builder.queryVariables.getParamsCopy(),
                DefaultQueryOptions
            ) as GraphQLRequest).setMaxToleratedCacheAgeMs(0)

            // The when below covers Success and Cancellation. It is used as the block's value, so
            // it must be exhaustive over the result type.
            val result = requestExecutor.executeGraphQL(request)

            when (result) {
                is GraphQLResult.Success -> Result.success<MAINuxPrivacyConfig?>(run parse@{
                    // Each lookup returns null from parse as soon as a node is absent, so a
                    // partial response gives success(null) rather than a failure.
                    val queryFragment =
                        (result.data as GraphQLQueryResponse).getResponseData() as UnifiedUserQueryDataImpl?
                            ?: return@parse null
                    val nuxPrivacyData =
                        queryFragment.tree.getTreeValue(-1312133640) ?: return@parse null

                    val nuxRespFragments = ImmutableList.copyOf(
                        nuxPrivacyData.getTreeList(96356950).map { UnifiedUserEdgeImpl(it) }
                    )
                    // Only the first edge is read, and an empty edge list gives null.
                    val nuxRespFragment =
                        nuxRespFragments.firstOrNull() ?: return@parse null
                    val consentDataFragment =
                        nuxRespFragment.tree.getTreeValue(3386882) ?: return@parse null
                    val nuxResp =
                        consentDataFragment.getTreeValue(
                            -988819683
                        ) ?: return@parse null

                    // The fetch time on this device, not a value taken from the response.
                    val updatedAt = Date()
                    // Defaults to false when the field is absent. The same has-then-get pattern
                    // below gives 0 or false.
                    val hideCta = if (consentDataFragment.hasFieldValue(-1614512256)) consentDataFragment.getBooleanValue(-1614512256) else false
                    // The first argument is the fallback for unrecognized values, and mediaTabText
                    // is null only when no enum comes back.
                    val mediaTab = consentDataFragment.getEnumValue(
                        NuxMediaTab.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                        -1573834968
                    ) as NuxMediaTab?
                    val mediaTabText = mediaTab?.name

                    val prefillPromptsHeader = ImmutableList.copyOf(
                        nuxResp.getTreeList(110256358).map { ConsentTextImpl(it) }
                    )

                    // Text with entities (prefill prompts): the texts are joined and their ranges collected
                    val textWithEntities: MAITextWithEntitiesModel? =
                        if (prefillPromptsHeader.isEmpty()) {
                            null
                        } else {
                            // Missing piece text counts as empty here and when lengths are summed
                            // below, which keeps the offsets aligned with the joined string.
                            val text = prefillPromptsHeader.joinToString(separator = "") { item ->
                                item.tree.getStringValue(3556653).orEmpty()
                            }
                            // Each piece's ranges are shifted by the length of the pieces before it.
                            var pieceStart = 0
                            // For example, the pieces "Ask " and "anything" join to "Ask
                            // anything", so a range at offset 0 in the second piece becomes offset
                            // 4. start is captured before pieceStart advances.
                            val ranges = prefillPromptsHeader.flatMap { item ->
                                val start = pieceStart
                                pieceStart += item.tree.getStringValue(3556653).orEmpty().length
                                ImmutableList.copyOf(
                                    item.tree.getTreeList(-938283306).map { ConsentTextRangeImpl(it) }
                                ).mapNotNull { range ->
                                    val inlineStyle = range.tree
                                    // A range that lacks either an offset or a length is dropped.
                                    // The entity id is null when no nested node exists.
                                    if (inlineStyle.hasFieldValue(-1019779949) && inlineStyle.hasFieldValue(-1106363674)) {
                                        val offset = inlineStyle.getIntValue(-1019779949)
                                        val length = inlineStyle.getIntValue(-1106363674)
                                        val unifiedResult = inlineStyle.getTreeValue(-1298275357)
                                        val id = unifiedResult?.let { GraphQLTreeUtils.getId(it) }
                                        EntityRangeModel(start + offset, length, id)
                                    } else {
                                        null
                                    }
                                }
                            }
                            // Reached only when there is at least one piece, so an empty header
                            // gives null rather than an empty model.
                            MAITextWithEntitiesModel(text, ranges)
                        }

                    // Subtitle rich text
                    val subtitlePrivacyPolicy = nuxResp.getTreeValue(
                        -1538876502
                    )
                    var privacyPolicySubtitle: MAITextWithEntitiesModel? = null
                    // The subtitle is kept only when its text is non-empty. Its ranges are used
                    // unshifted because it is a single piece.
                    if (subtitlePrivacyPolicy != null) {
                        val subtitle = subtitlePrivacyPolicy.getStringValue(3556653)
                        if (!subtitle.isNullOrEmpty()) {
                            val ranges = ImmutableList.copyOf(
                                subtitlePrivacyPolicy.getTreeList(-938283306).map { SubtitleRangeImpl(it) }
                            ).mapNotNull { range ->
                                val inlineStyle = range.tree
                                if (inlineStyle.hasFieldValue(-1019779949) && inlineStyle.hasFieldValue(-1106363674)) {
                                    val offset = inlineStyle.getIntValue(-1019779949)
                                    val length = inlineStyle.getIntValue(-1106363674)
                                    val unifiedResult = inlineStyle.getTreeValue(-1298275357)
                                    val id = unifiedResult?.let { GraphQLTreeUtils.getId(it) }
                                    EntityRangeModel(offset, length, id)
                                } else {
                                    null
                                }
                            }
                            privacyPolicySubtitle = MAITextWithEntitiesModel(subtitle, ranges)
                        }
                    }

                    // When no enum comes back, the experience text falls back to "UNKNOWN", so it
                    // is never null.
                    val aiNuxExp = nuxResp.getEnumValue(
                        AiNuxExperience.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                        351608024
                    ) as AiNuxExperience?
                    val aiNuxExpText = aiNuxExp?.name ?: "UNKNOWN"
                    // Absent fields give a policy version of 0 and an isSiteIntegrityAccepted of
                    // false.
                    val policyVersion = if (nuxResp.hasFieldValue(674469248)) nuxResp.getIntValue(674469248) else 0
                    val isSiteIntegrityAccepted = if (nuxResp.hasFieldValue(-1399603286)) nuxResp.getBooleanValue(-1399603286) else false

                    // Arguments are positional, so their order must match the constructor.
                    // PrivacyConfigDefaults is passed as the sixth argument.
                    MAINuxPrivacyConfig(
                        textWithEntities,
                        privacyPolicySubtitle,
                        mediaTabText,
                        aiNuxExpText,
                        updatedAt,
                        PrivacyConfigDefaults,
                        policyVersion,
                        hideCta,
                        isSiteIntegrityAccepted
                    )
                })
                is GraphQLResult.Cancellation -> Result.failure<MAINuxPrivacyConfig?>(RequestCancelledException)
            }
        }.getOrElse { if (it is CancellationException) throw it else Result.failure(it) }
}
