package com.meta.metaai.shared.consentnux.data

import X.GraphQLService
import X.RequestCancelledException
import backend.BackendServer
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import testing.Json
import testing.Json.nameFor
import kotlin.coroutines.cancellation.CancellationException

class MetaAIConsentRemoteDataSourceTest {
    private var server: BackendServer? = null

    private fun backend(consent: String) {
        server = BackendServer.withAllEndpoints(Json.obj("{'xfb_gen_ai_unified_nux_consent_status_query':$consent}")).start(0)
        System.setProperty(GraphQLService.BASE_URL_PROPERTY, server!!.baseUrl())
    }

    @After
    fun stopBackend() {
        server?.stop()
        System.clearProperty(GraphQLService.BASE_URL_PROPERTY)
    }

    @Test
    fun consentDataBecomesPrivacyConfig() {
        backend(
            "{'edges':[{'node':{'requires_nux':true,'nux_type':'SOME_TAB','privacy_text_version':{" +
                "'texts':[{'text':'Try '},{'text':'the assistant','ranges':[{'offset':0,'length':13,'entity':{'id':'e1'}},{'offset':1}]}]," +
                "'metaai_description':{'text':'Read the policy','ranges':[{'offset':9,'length':6}]}," +
                "'version':'SOME_EXPERIENCE','${nameFor(674469248)}':3,'${nameFor(-1399603286)}':true}}}]}"
        )
        val config = runBlocking { MetaAIConsentRemoteDataSource().fetchConsentStatus() }.getOrThrow()!!
        assertEquals("Try the assistant", config.textWithEntities!!.text)
        assertEquals(1, config.textWithEntities!!.ranges.size)
        assertEquals("e1", config.textWithEntities!!.ranges[0].entityId)
        assertEquals(13, config.textWithEntities!!.ranges[0].length)
        assertEquals(4, config.textWithEntities!!.ranges[0].offset)
        assertEquals("Read the policy", config.privacyPolicySubtitle!!.text)
        assertNull(config.privacyPolicySubtitle!!.ranges[0].entityId)
        assertEquals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE", config.mediaTab)
        assertEquals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE", config.aiNuxExperience)
        assertEquals(3, config.policyVersion)
        assertEquals(true, config.hideCta)
        assertEquals(true, config.isSiteIntegrityAccepted)
    }

    @Test
    fun absentValuesTakeTheirDefaults() {
        backend("{'edges':[{'node':{'privacy_text_version':{}}}]}")
        val config = runBlocking { MetaAIConsentRemoteDataSource().fetchConsentStatus() }.getOrThrow()!!
        assertNull(config.textWithEntities)
        assertNull(config.mediaTab)
        assertEquals("UNKNOWN", config.aiNuxExperience)
        assertEquals(0, config.policyVersion)
        assertEquals(false, config.hideCta)
    }

    @Test
    fun missingLevelGivesSuccessHoldingNull() {
        backend("{'edges':[{'node':{}}]}")
        val result = runBlocking { MetaAIConsentRemoteDataSource().fetchConsentStatus() }
        assertEquals(Result.success(null), result)
    }

    @Test
    fun cancelledRequestGivesFailure() {
        backend("{'edges':[]}")
        var result: Result<MAINuxPrivacyConfig?>? = null
        try {
            runBlocking {
                coroutineContext.job.cancel()
                result = MetaAIConsentRemoteDataSource().fetchConsentStatus()
            }
        } catch (e: CancellationException) {
            // The caller's own coroutine ends cancelled.
        }
        assertSame(RequestCancelledException, result!!.exceptionOrNull())
    }
}
