/*
 * These tests build an ApiSequencer directly against a fresh site server process per test and
 * check the hello request. A successful hello yields the tab titles and the first tab's root URL.
 * An HTTP 500 leaves no config and loading still true. A second sequencer shows the hello that the
 * first one stored, even though the server now fails.
 */
package app.api

import android.app.Application
import app.SiteStandIn
import app.content.ContentRequestErrorHandler
import app.environment.AppEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import urls.KgoUrlCreator

/** The hello from the site server: the tabs it gives, its failure path, and the stored hello on a second start. */
// A plain Application: the sequencer is built here as the container builds it, without the rest of start-up.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ApiSequencerTest {
    private lateinit var site: SiteStandIn
    /**
     * This holds every scope `start()` creates, so each is cancelled after the test and no
     * sequencer work keeps running once the server process is closed.
     */
    private val scopes = mutableListOf<CoroutineScope>()

    @Before
    fun startSite() {
        site = SiteStandIn()
        // URL creation must point at this test's server, whose port is picked anew for each test.
        KgoUrlCreator.init(site.url)
    }

    @After
    fun stopSite() {
        scopes.forEach { it.cancel() }
        site.close()
    }

    /** An ApiSequencer built as the container builds it (its 14-argument shape). */
    private fun start(): ApiSequencer {
        val context: Application = RuntimeEnvironment.getApplication()
        // With a SupervisorJob, one failing child coroutine does not cancel the others. The IO
        // dispatcher keeps the sequencer's work off the thread that `runBlocking` holds.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO).also { scopes += it }
        val errors = ContentRequestErrorHandler(AppEnvironment(context)) { null }
        return ApiSequencer(context, scope, null, ApiRequester(null, errors), null, null, null, null, null, null, errors, null, null, null)
    }

    /**
     * This is null when the config is null or its tab navigation is not tabbed, so the assertion
     * fails on a null list instead of throwing a cast error.
     */
    private fun tabTitles(config: AppConfig?) =
        (config?.tabNavigation as? TabbedNavigation)?.tabInfos?.map { it.title }

    @Test
    fun helloGivesTheSiteTabs() = runBlocking<Unit> {
        val sequencer = start()
        val hello = withTimeout(10_000) { sequencer.appConfigFlow.filterNotNull().first() }
        assertEquals(listOf("Home", "News", "Events"), tabTitles(hello))
        assertEquals(site.url + "/tab/home", (hello.tabNavigation as TabbedNavigation).tabInfos[0].rootUrl)
        withTimeout(10_000) { sequencer.loadingState.first { !it } }
    }

    @Test
    fun failingHelloLeavesNoHelloAndKeepsLoading() = runBlocking<Unit> {
        // The error is written before `start()`, so the very first hello request already fails.
        site.set("hello.error", "500")
        val sequencer = start()
        val status = withTimeout(10_000) { sequencer.helloRequestStatus.filterNotNull().first() }
        assertTrue(status is ApiResult.Failure)
        // Since no hello succeeded, no config is published and loading never turns false.
        assertNull(sequencer.appConfigFlow.value)
        assertTrue(sequencer.loadingState.value)
    }

    @Test
    fun secondStartRestoresTheStoredHello() = runBlocking<Unit> {
        val first = start()
        withTimeout(10_000) {
            first.loadingState.first { !it }
            // The hello is stored just after loading turns false.
            while (!first.getPreferences().sharedPreferences.get().contains("helloResponseJson")) delay(20)
        }
        // From here on the server fails, so any titles the second sequencer has can only come from
        // the stored hello.
        site.set("hello.error", "500")
        val second = start()
        // These values are read straight after construction, without waiting, so the stored hello
        // must already be restored by the time `start()` returns.
        assertEquals(listOf("Home", "News", "Events"), tabTitles(second.appConfigFlow.value))
        assertTrue(!second.loadingState.value)
    }
}
