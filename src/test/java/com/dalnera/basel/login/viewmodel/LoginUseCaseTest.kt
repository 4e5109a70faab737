package com.dalnera.basel.login.viewmodel

import X.*
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.dalnera.common.session.UserSession
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sso.SsoProviderStandIn

@RunWith(RobolectricTestRunner::class)
class LoginUseCaseTest {
    private val data = JsonParser.parseString("""{"authorization_tokens": {"tok-1": "1", "tok-2": "2", "tok-3": "3", "tok-4": "4"},
      "accounts": {
        "1": {"username": "ann", "credential": "pw-ok", "sessions": [{"token": "s-1"}],
              "deletion": {"token": "sdt-9", "title": "Deletion pending", "message": "Keep it?", "stop_label": "Keep", "back_label": "Back"}},
        "2": {"username": "bo", "notice": {"title": "Terms", "message": "New terms", "detail": "terms-2", "learn_more_label": "More", "dismiss_label": "OK"}},
        "3": {"username": "cy", "sessions": [{"token": "s-3"}], "challenge_url": "https://challenge.test/3"},
        "4": {"username": "di", "action": {"message": "Confirm your email", "url": "https://act.test/4"}}}}""").asJsonObject
    private lateinit var server: BackendServer
    private val useCase = LoginUseCase(RuntimeEnvironment.getApplication(), object : Session {})
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    @Before
    fun start() {
        server = BackendServer.withAllEndpoints(data).start(0)
        System.setProperty(BackendServer.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    /** Runs a suspending call to its end: network answers resume it on the main looper. */
    private fun run(call: (SuspendContinuation) -> Any?): Any? {
        var done: Any? = calls
        val returned = call(SuspendContinuation { done = it })
        if (returned != SuspendState.COROUTINE_SUSPENDED) return returned
        val deadline = System.currentTimeMillis() + 10_000
        while (done === calls && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        ResultCheck.throwOnFailure(done)
        return done
    }

    private fun continueAs(token: String?, deviceId: String? = "bd-7", stopToken: String? = null) = run {
        useCase.continueAsInstagramLogin(activity, null, AnalyticsModule("login"), deviceId, "m-3", token, stopToken,
            null, it, { calls += "success" }, { calls += "failure" }, null, { s, _, _ -> calls += "session " + (s as UserSession).userId })
    }.let { (it as kotlin.Result<*>).getOrThrow() }

    private fun account(id: String): JsonObject = data.getAsJsonObject("accounts").getAsJsonObject(id)

    @Test
    fun continueAsLoginMapsEachAnswerToItsState() {
        val deletion = continueAs("tok-1") as StopDeletionState
        assertEquals(listOf("Deletion pending", "Keep it?", "Keep", "Back", "sdt-9", "tok-1", "bd-7", "m-3"),
            with(deletion) { listOf(title, message, stopDeletionLabel, backToLoginLabel, token, authorizationToken, deviceId, machineId) })
        val notice = continueAs("tok-2") as LoginNoticeState
        assertEquals(listOf("Terms", "New terms", "More", "OK", "terms-2"),
            with(notice) { listOf(title, message, learnMoreLabel, dismissLabel, detail) })
        assertTrue(calls.isEmpty())

        // The stop-deletion token cancels the deletion and logs in; only the ids that are set are sent.
        assertEquals("", (continueAs("tok-1", deviceId = null, stopToken = "sdt-9") as LoginErrorState).message)
        assertEquals(listOf("session 1", "success"), calls)
        val session = account("1").getAsJsonArray("sessions")[1].asJsonObject
        assertEquals("m-3", session["machine_id"].asString)
        assertTrue(session.has("guid") && !session.has("barcelona_device_id") && !account("1").has("deletion"))

        assertEquals(Unit, continueAs("tok-3"))
        assertEquals("https://challenge.test/3", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("Confirm your email", (continueAs("tok-4") as LoginErrorState).message)
        assertEquals("The authorization token is not valid.", (continueAs("tok-x") as LoginErrorState).message)
        assertEquals(listOf("session 1", "success", "failure", "failure"), calls)
    }

    @Test
    fun continueAsLoginWithoutAuthorizationTokenThrowsBeforeAnyRequest() {
        var requests = 0
        server.route("/accounts/continue_as_instagram_login/") { _, _ -> requests++; BackendServer.Response(404, JsonObject()) }
        assertThrows(NullPointerException::class.java) { continueAs(null) }
        assertEquals(0, requests)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun loginWithAccountReturnsEachResult() {
        fun login(id: String, credential: String, token: String) = run {
            useCase.loginWithAccount(activity, null, AnalyticsModule("login"), id, credential, token, it, null,
                { s, _, _ -> calls += (s as UserSession).token })
        }
        assertSame(LoginSucceeded.INSTANCE, login("1", "pw-ok", "s-1"))
        assertEquals(listOf("session-1-2"), calls)
        val wrong = login("1", "pw-bad", "s-1") as LoginNotCompleted
        assertEquals("The credential is incorrect." to IntEnums.SECONDARY, wrong.error.message to wrong.kind)
        assertEquals("The session is not valid for this account.",
            (login("1", "pw-ok", "s-x") as LoginFailed).error.message)
        assertSame(LoginRedirected.INSTANCE, login("3", "pw", "s-3"))
    }

    private fun provider(authority: String, accounts: List<Map<String, String?>>, extras: Map<String, String>?) {
        fun values(map: Map<String, String?>) = ContentValues().apply { map.forEach { (k, v) -> put(k, v) } }
        Robolectric.buildContentProvider(SsoProviderStandIn::class.java).create(authority).get()
            .give(accounts.map(::values), extras?.let(::values))
    }

    @Test
    fun firstPartySsoSessionsBecomeAccountsByUsername() {
        provider(SsoFetchTask.FIRST_PARTY_AUTHORITY, listOf(mapOf("username" to "ann"), mapOf("username" to "bob")), null)
        assertEquals(listOf("ann", "bob"), (run { useCase.fetchFirstPartySsoSessions(it) } as List<*>).map { (it as SsoAccount).username })
    }

    @Test
    fun otherAppSsoSessionsCarryNamesAndExtras() {
        provider(SsoFetchTask.OTHER_APP_AUTHORITY, listOf(
            mapOf("user_id" to "1", "username" to "ann", "full_name" to "", "profile_pic_url" to "https://cdn.test/a.jpg", "token" to "t1"),
            mapOf("username" to "bo", "full_name" to "Bo Li"),
            mapOf("user_id" to "3")), mapOf("first" to "x1", "second" to "x2"))
        val accounts = (run { useCase.fetchInstagramSsoSessions(it) } as List<*>).map { it as InstagramSsoAccount }
        assertEquals(listOf(
            listOf("1", "ann", "ann", "https://cdn.test/a.jpg", "t1", "x1", "x2"),
            listOf("", "bo", "Bo Li", null, null, "x1", "x2"),
            listOf("3", "", "", null, null, "x1", "x2")),
            accounts.map { listOf(it.userId, it.username, it.displayName, it.profilePicUrl?.url, it.token, it.extraFirst, it.extraSecond) })
    }
}
