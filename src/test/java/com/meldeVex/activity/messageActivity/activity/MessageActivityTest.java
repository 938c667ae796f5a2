/*
 * Opens MessageActivity as user 101 for receiver 102, waits for the conversation fetch and the
 * app's user_connected emit, then connects a second socket.io client as user 102. The checks
 * follow a fixed order: empty-send toast, online status, the add-message request and the app's
 * send_message emit, then the list growing to include the other user's message. A back press must
 * post the read status and close the screen. ChatServer keeps every event it receives with its
 * user id, event name and args as text, which emitted() searches.
 */
package com.meldeVex.activity.messageActivity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.stubs.ChatServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Chat: MessageActivity (as the enquiry and chat lists start it, with receiverId) loads the conversation,
 * joins the chat stand-in, sends, hears the other user, and marks the chat read on back. One test only: the app's
 * socket is one per JVM (socket.io's manager cache), so a second MessageActivity would add its listeners to the first's.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * The chat server for this test, taken from StandIn after reset; it records events from both
     * the app and the second client.
     */
    private ChatServer chat;
    /**
     * The other user's client; it is disconnected after the test so its connection does not
     * outlive it.
     */
    private Socket student;

    @Before
    public void loggedInTutor() {
        StandIn.reset();
        chat = StandIn.chat();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
    }

    @After
    public void disconnect() {
        if (student != null) student.disconnect();
    }

    private boolean emitted(String user, String event, String argPart) {
        // The user id and event name must match exactly, but the args only need to contain
        // argPart, so "102,103" matches any payload holding that text.
        for (ChatServer.Received r : chat.received()) {
            if (user.equals(r.userId) && event.equals(r.event) && r.args.contains(argPart)) return true;
        }
        return false;
    }

    private MessageActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("receiverId", "102");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        // The conversation is fetched for the sender and then the receiver, and must show three
        // messages before the other user's name is read.
        StandIn.awaitRequest("/chat/get-user-messages/101/102");
        RecyclerView list = activity.findViewById(R.id.messageListRecycler);
        StandIn.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, "the conversation");
        assertEquals("Ravi Kumar", ((TextView) activity.findViewById(R.id.userNameText)).getText().toString());
        // The app announces user 101 with a connections value containing "102,103".
        StandIn.until(() -> emitted("101", "user_connected", "102,103"), "user_connected from the app");
        return activity;
    }

    @Test
    public void chatsWithTheOtherUserAndMarksReadOnBack() throws Exception {
        MessageActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.messageListRecycler);
        activity.findViewById(R.id.sendBtn).performClick();
        // An empty send gives the enter_message_to_send toast, and only the conversation fetch is
        // recorded, so nothing was posted.
        assertEquals(activity.getString(R.string.enter_message_to_send), ShadowToast.getTextOfLatestToast());
        assertEquals(1, StandIn.API.requests().size());

        IO.Options separate = new IO.Options();
        // forceNew gives this client its own connection instead of the app's shared socket, so its
        // emits arrive as a separate user.
        separate.forceNew = true;
        student = IO.socket(chat.url(), separate);
        student.connect();
        // Announcing 102 with 101 among its connections is what should flip the app's status text
        // to "Online"; contentEquals is used because getText returns a CharSequence.
        JSONObject hello = new JSONObject().put("user_id", "102").put("connections", "101");
        student.emit("user_connected", hello);
        TextView status = activity.findViewById(R.id.activeStatusText);
        StandIn.until(() -> "Online".contentEquals(status.getText()), "the student to show online");

        // The student writes first; the app's own message then wakes the student's long poll, which lets it out.
        student.emit("send_message", new JSONObject().put("sender_id", "102").put("reciever_id", "101").put("message", "Thanks!"));
        ((EditText) activity.findViewById(R.id.messageEdt)).setText("See you on Monday");
        activity.findViewById(R.id.sendBtn).performClick();
        // The HTTP body names the receiver as receiver_id 102 and carries the typed text.
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/chat/add-message").body).getAsJsonObject();
        assertEquals("102", body.get("receiver_id").getAsString());
        assertEquals("See you on Monday", body.get("message").getAsString());
        StandIn.until(() -> emitted("101", "send_message", "See you on Monday"), "send_message from the app");

        // Five rows come from the three loaded messages, plus the app's own message, plus the
        // student's "Thanks!".
        StandIn.until(() -> list.getAdapter().getItemCount() == 5, "the student's message");

        // Back posts the read status for 101 and 102 before the screen finishes.
        activity.onBackPressed();
        StandIn.awaitRequest("/chat/update-read-status/101/102");
        StandIn.until(activity::isFinishing, "the chat to close");
        // At least three requests are expected: the conversation fetch, add-message and
        // update-read-status; others may also be recorded.
        assertTrue(StandIn.API.requests().size() >= 3);
    }
}
