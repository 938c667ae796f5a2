/*
 * Shows a one-to-one chat: it loads the history over HTTP, then keeps the list live over a
 * Socket.IO connection. Control runs from onCreate through getMessages to getResponse, which
 * builds the list adapter and only then calls setUpSocket, so the socket is never opened before
 * the history has loaded. Sending posts the message, emits it on the socket and appends it
 * locally, while incoming new_message events are appended on the UI thread. The binding, model,
 * adapter, connection string and socket live in top-level properties that every method reads.
 */
package com.meldeVex.activity.messageActivity.activity

import android.os.Bundle
import android.util.Log
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.messageActivity.adapters.MessageListAdapter
import com.meldeVex.activity.messageActivity.models.ChatDetails
import com.meldeVex.activity.messageActivity.models.MessageListModel
import com.meldeVex.databinding.ActivityMessageBinding
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject

/**
 * These are top-level rather than members, so they are shared by every MessageActivity instance in
 * the process and keep their values after one is destroyed.
 */
var binding: ActivityMessageBinding? = null
var messageListModel: MessageListModel? = null
var messageListAdapter: MessageListAdapter? = null
/**
 * Filled from the history response before setUpSocket runs, because connectUser sends it in the
 * user_connected payload.
 */
var userConnections=""
var mSocket: Socket? = null
/**
 * Only a fallback, since onCreate overwrites it before any socket is created.
 */
var URL = "http://203.0.113.10"


class MessageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        // This must run before getMessages, because the history response leads to setUpSocket,
        // which reads URL. The system property wins when it is set.
        URL = System.getProperty("classroom.chat", "https://chat.app-service.example:3001/")
        getMessages()
        clickListener()
        MixPanelEvents.appScreenOpenEvent(this, "EnquiryMessagesScreen")
    }

    override fun onDestroy() {
        // off() removes every listener registered in setUpSocket before disconnecting, so late
        // events find no handler.
        mSocket?.off()
        mSocket?.disconnect()
        super.onDestroy()
    }

    private fun getMessages() {
        val userId=preferenceManager?.getStringPreference("userid")
        val senderId=intent.getStringExtra("receiverId")
        // The path is user then peer, so user 7 and receiver 12 give chat/get-user-messages/7/12,
        // and a null value becomes the text null.
        val fullUrl="chat/get-user-messages/"+userId+"/"+senderId
        // The tag all_message_list sends the reply to the first branch of getResponse.
        hitGetApiWithToken("all_message_list", true, fullUrl, preferenceManager?.getStringPreference("token"))
    }

    private fun setUpSocket() {

        try {
            val opts = IO.Options()
            mSocket = IO.socket(URL)
        } catch (e: java.lang.Exception) {
            Utility.showToast(this, e.localizedMessage!!)
        }
        // The connect handler only prints the connection state.
        mSocket!!.connect()
        mSocket!!.on(Socket.EVENT_CONNECT) { args: Array<Any?>? ->
            System.out.println(
                mSocket!!.connected()
            )
        }

        try {
            // connectUser emits before the listeners below are registered, and an exception in any
            // of the three calls ends in a single toast.
            connectUser()
            getRealtimeMessage()
            onlineandOfflineSetup()


        } catch (e: java.lang.Exception) {
            Utility.showToast(this, e.localizedMessage!!)
        }
    }

    private fun getRealtimeMessage() {

        mSocket!!.on("new_message") { args ->
            runOnUiThread {
                try {
                    // The payload is read as a JSONObject with a message field, and any other
                    // shape lands in the catch and shows a toast.
                    val message = args[0]
                    // Incoming messages store the receiver as the first id and this user as the
                    // second, the reverse of the order used in updateMessageUi.
                    messageListModel?.data?.chat_details?.add(
                       ChatDetails(
                           intent.getStringExtra("receiverId")!!,
                           preferenceManager?.getStringPreference("userid")!!,
                           (message as JSONObject).get("message").toString(), "", "",getCurrentTime())
                   )
                    messageListAdapter?.notifyDataSetChanged()
                    messageListModel?.data?.chat_details?.let {
                        // Scrolls to the last index, so 5 messages scroll to position 4.
                        binding!!.messageListRecycler.scrollToPosition(it.size-1)
                    }
                }catch (ex:Exception){
                    Utility.showToast(this,"error")
                }

            }
        }
    }

    private fun messageSeen(){
        val jsonObject = JSONObject()
        jsonObject.put("receiverId", intent.getStringExtra("receiverId"))
        mSocket!!.emit("message-seen", jsonObject)
    }

    /**
     * Dispatches on the tag given with each request, and the comparisons ignore case.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType.equals("all_message_list", true)){
            // The model is parsed first because the adapter, the name text and the connections all
            // read from it. setUpSocket comes last so that socket events find a list to append to.
            messageListModel=Gson().fromJson(respopnse,MessageListModel::class.java)
            messageListAdapter= MessageListAdapter(this, messageListModel!!.data.chat_details)
            binding?.messageListRecycler?.adapter=messageListAdapter
            binding?.userNameText?.text=messageListModel?.data?.user_details?.name
            // Calling toString() on a null value gives the text null, which connectUser would then
            // send.
            userConnections=messageListModel?.data?.user_connections.toString()
            setUpSocket()
        }else if (apiType.equals("send_message", true)){
            Log.e(">>>","update message list")
        }else if (apiType.equals("read_chat_status", true)){
            // This is the reply to the back-press request: the socket is closed before the screen
            // finishes.
            mSocket?.disconnect()
            finishActivity()
        }
    }

    private fun getCurrentTime():String{
        // Day, short month, year and 12-hour time with an AM/PM marker, formatted in the device's
        // default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm aa")
        val calendar = Calendar.getInstance()
        return simpleDateFormat.format(calendar.time)
    }

    private fun sendMessage() {
        val send = binding!!.messageEdt.text.toString().trim()
        val jsonObject = JSONObject()
        jsonObject.put("sender_id", preferenceManager?.getStringPreference("userid"))
        // The socket payload uses the key reciever_id, spelled as here, while the POST in
        // clickListener uses receiver_id.
        jsonObject.put("reciever_id",  intent.getStringExtra("receiverId"))
        jsonObject.put("message", send)
        mSocket!!.emit("send_message", jsonObject)
    }

    private fun connectUser() {
        val jsonObject = JSONObject()
        jsonObject.put("user_id",preferenceManager?.getStringPreference("userid"))
        jsonObject.put("connections", userConnections)
        mSocket!!.emit("user_connected", jsonObject)
    }

    private fun clickListener(){
        binding!!.sendBtn.setOnClickListener {
            // Blank or whitespace-only input is rejected with a toast.
            if (binding!!.messageEdt.text.toString().trim().length==0){
                Utility.showToast(this,resources.getString(R.string.enter_message_to_send))
            } else{
                val map = HashMap<String, Any>()
                map["receiver_id"]=  intent.getStringExtra("receiverId")!!
                map["message"]=binding!!.messageEdt.text.toString().trim()
                map["user_id"]=preferenceManager?.getStringPreference("userid")!!
                hitPostApiWithTokenJsonParams("send_message", false, "chat/add-message",map,preferenceManager?.getStringPreference("token"))
                // Both sends read the edit text before updateMessageUi clears it, so
                // updateMessageUi has to stay last.
                sendMessage()
                updateMessageUi()
            }
        }
        binding!!.backBtn.setOnClickListener {
            // This calls the overridden onBackPressed, so the back button also marks the chat
            // read.
            onBackPressed()
        }
    }

    private fun updateMessageUi(){
        messageListModel?.data?.chat_details?.add(ChatDetails(
            preferenceManager?.getStringPreference("userid")!!,
            intent.getStringExtra("receiverId")!!,
            binding!!.messageEdt.text.toString().trim(), "", "",getCurrentTime()))

        messageListAdapter?.notifyDataSetChanged()
        messageListModel?.data?.chat_details?.let {
            binding!!.messageListRecycler.scrollToPosition(it.size-1)
        }
        binding!!.messageEdt.setText("")
    }

    private fun onlineandOfflineSetup() {
        // Presence events carry a user id, and only the open conversation's peer changes the
        // status text.
        mSocket!!.on("online") { args ->
            runOnUiThread {
                try {
                    val userid = args[0].toString()
                    if (userid==intent.getStringExtra("receiverId")){
                      binding!!.activeStatusText.text="Online"
                    }
                } catch (e: java.lang.Exception) {
                    Utility.showToast(this, "error")
                }
            }
        }

            mSocket!!.on("offline") { args ->
                runOnUiThread {
                    try {
                        val userid = args[0].toString()
                        if (userid==intent.getStringExtra("receiverId")){
                          // Going offline clears the text instead of showing a word.
                          binding!!.activeStatusText.text=""
                        }
                    } catch (e: java.lang.Exception) {
                        Utility.showToast(this, "error")
                    }

                }
        }
    }

    // Marks the chat as read; the activity is closed once the response arrives
    override fun onBackPressed() {
        val userId=preferenceManager?.getStringPreference("userid")
        val senderId=intent.getStringExtra("receiverId")
        val fullUrl="chat/update-read-status/"+userId+"/"+senderId
        // There is no super call here, so the activity stays open until getResponse handles
        // read_chat_status.
        hitGetApiWithToken("read_chat_status", true, fullUrl, preferenceManager?.getStringPreference("token"))
    }

}
