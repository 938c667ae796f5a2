/*
 * Two checks of app-wide start-up under Robolectric, which creates the manifest's Application
 * before each test. The first checks that the Firebase and upload-service set-up ran on that
 * Application. The second checks that every API and web host in ApiClient and ApiUrls sits under
 * StandIn's base URL with its own path kept.
 */
package com.meldeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.utils.ApiUrls;

import net.gotev.uploadservice.UploadServiceConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app-wide set-up: the application class and what it starts, and ApiClient's hosts moved to the stand-in by
 * the classroom.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreSetupTest {

    @Before
    public void standIn() {
        StandIn.reset();
    }

    @Test
    public void theApplicationStartsFirebaseAndTheUploadService() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(FirebaseApp.getInstance());
        // assertSame requires the very Application instance the test runs on, not just one of the
        // same class.
        assertSame(RuntimeEnvironment.getApplication(), UploadServiceConfig.requireApplication());
    }

    @Test
    public void everyHostMovesToTheStandIn() {
        // Each expected URL is the server base plus that host's own path, so a host left unmoved,
        // or one whose path changed, fails here.
        String server = StandIn.API.baseUrl();
        assertEquals(server + "/app/api/mobile/", ApiClient.baseUrl1);
        assertEquals(server + "/assignments/api/mobile/", ApiClient.baseUrl);
        assertEquals(server + "/quiz/api/mobile/", ApiClient.testBaseUrl);
        assertEquals(server + "/app/", ApiClient.WebViewUrl);
        assertEquals(server + "/app/annotate/client/index.html?", ApiClient.AnnotateUrl);
        assertEquals(server + "/quiz/", ApiClient.quizAnalyticsUrl);
        assertEquals(server + "/quiz/api/mobile/quiz/get-student-quiz/", ApiUrls.GET_TESTS_API);
        assertEquals(server + "/assignments/api/mobile/assignments/submit-assignment", ApiUrls.SUBMIT_ASSIGNMENT_API);
    }
}
