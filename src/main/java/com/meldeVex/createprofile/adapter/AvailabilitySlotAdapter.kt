/*
 * Shows one "Slot N" row per entry in slotsList, each with a from field and a to field. The
 * drawable at the end of each field opens a 24-hour TimePickerDialog. The chosen time is
 * zero-padded to HH:mm, written into the field, and stored in SlotSingleton's slot map under the
 * row's label. It either updates the existing AvailabilitySlotModel for that label or creates a
 * new one. The touch handler sets isFrom just before opening the dialog, and that value decides
 * which end of the model the listener fills.
 */
package com.meldeVex.createprofile.adapter

import android.app.TimePickerDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.R
import com.meldeVex.createprofile.singleton.SlotSingleton
import com.meldeVex.model.AvailabilitySlotModel
import java.util.Calendar

class AvailabilitySlotAdapter(
    private val context: Context,
    private val slotsList: ArrayList<String>
) :
    RecyclerView.Adapter<AvailabilitySlotAdapter.MyViewHolder>() {

    private lateinit var myCalendar: Calendar
    private var mSelectedItem: Int = 0
    /**
     * The instance is fetched once at construction; the time listener reads and writes its slot
     * map.
     */
    private var slotSingleton: SlotSingleton? = SlotSingleton.getInstance()

    interface onGenderClick {
        fun onClick(gender: String)
    }

    companion object {
        var onClick: onGenderClick? = null
    }

    /**
     * One flag serves every row and both fields; the field tapped last decides whether the
     * dialog's result goes to from or to.
     */
    var isFrom = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_availability_slots_addmore, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {

        // This label is also the key in the slot map, so entries are keyed by position, not by the
        // strings in slotsList.
        viewHolder.tvSlot.text = "Slot ${position + 1}"

        // Open the time picker only when the drawable at the end of the field is tapped
        viewHolder.etFrom.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the right-hand drawable; for a field 300 px wide with a
                // 48 px icon, only taps at x of 252 or more open the picker.
                if (event.x >= (viewHolder.etFrom.width - viewHolder.etFrom.compoundDrawables[2].bounds.width())) {
                    isFrom = true
                    timePicker(viewHolder.etFrom, viewHolder.tvSlot.text.toString())
                    return@OnTouchListener true
                }
            }
            // Other touches go to the field's own handling, so typing, focus and cursor placement
            // still work.
            v?.onTouchEvent(event) ?: true
        })

        viewHolder.etTo.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                if (event.x >= (viewHolder.etTo.width - viewHolder.etTo.compoundDrawables[2].bounds.width())) {
                    isFrom = false
                    timePicker(viewHolder.etTo, viewHolder.tvSlot.text.toString())
                    return@OnTouchListener true
                }
            }
            v?.onTouchEvent(event) ?: true
        })

    }


    /**
     * The etFrom parameter receives whichever field was tapped, the to field included.
     */
    fun timePicker(etFrom: EditText, slot: String) {
        // The dialog opens at the current hour and minute.
        myCalendar = Calendar.getInstance()
        val hour: Int = myCalendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = myCalendar.get(Calendar.MINUTE)

        val timeSetListener =
            TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                Log.d("hourr", "" + hour)
                val time: String?
                time = if (minute < 10) {
                    if (hour < 10) {
                        "0$hour:0$minute"
                    } else {
                        "$hour:0$minute"
                    }
                } else {
                    if (hour < 10) {
                        "0$hour:$minute"
                    } else {
                        "$hour:$minute"
                    }
                }

                var myMap = HashMap<String, AvailabilitySlotModel?>()
                if (slotSingleton != null) {
                    myMap = slotSingleton!!.slot
                }
                val model: AvailabilitySlotModel
                // An existing model is changed in place, so setting from keeps an earlier to; a
                // new model has only the chosen end set.
                if(isFrom){
                    if (myMap!!.containsKey(slot)){
                        model = myMap[slot]!!
                        model.from = time
                    } else {
                        model = AvailabilitySlotModel()
                        model.from = time
                    }
                }else{
                    if (myMap!!.containsKey(slot)){
                        model = myMap[slot]!!
                        model.to = time
                    } else {
                        model = AvailabilitySlotModel()
                        model.to = time
                    }
                }
                // The model is written back under the slot label, and the map is reassigned to the
                // singleton.
                myMap!![slot] = model
                slotSingleton!!.slot = myMap

                etFrom.setText(time)
            }
        // The true argument shows the dialog in 24-hour mode, which matches the HH:mm strings
        // built above.
        val mTimePicker = TimePickerDialog(context, timeSetListener, hour, minute, true)
        mTimePicker.setTitle("Select Time")
        mTimePicker.show()
    }


    override fun getItemCount(): Int {
        return slotsList!!.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llFrom: LinearLayout
        var etFrom: EditText
        var etTo: EditText
        var tvSlot: TextView

        init {
            llFrom = view.findViewById(R.id.llFrom)
            etFrom = view.findViewById(R.id.etFrom)
            etTo = view.findViewById(R.id.etTo)
            tvSlot = view.findViewById(R.id.tvSlot)
        }
    }

}
