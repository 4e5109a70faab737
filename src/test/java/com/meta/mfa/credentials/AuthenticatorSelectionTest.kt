package com.meta.mfa.credentials

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthenticatorSelectionTest {
    @Test
    fun decodesWithDefaultsAndEncodesBack() {
        val selection = Json.decodeFromString(AuthenticatorSelection.serializer(), """{"userVerification":"discouraged"}""")
        assertEquals("platform", selection.authenticatorAttachment)
        assertEquals("required", selection.residentKey)
        assertNull(selection.requireResidentKey)
        assertEquals("discouraged", selection.userVerification)
        val json = """{"authenticatorAttachment":"cross-platform","requireResidentKey":true,"userVerification":"required"}"""
        assertEquals(json, Json.encodeToString(AuthenticatorSelection.serializer(), Json.decodeFromString(AuthenticatorSelection.serializer(), json)))

        val flags = Json.decodeFromString(AuthDataFlags.serializer(), """{"userPresent":true,"backupState":true}""")
        assertTrue(flags.userPresent)
        assertFalse(flags.userVerified)
        assertFalse(flags.backupEligible)
        assertEquals("""{"userPresent":true,"backupState":true}""", Json.encodeToString(AuthDataFlags.serializer(), flags))
    }
}
