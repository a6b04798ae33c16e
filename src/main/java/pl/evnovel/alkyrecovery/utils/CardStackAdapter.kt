/*
 * Binds a list of HungerSurveyDictionary questions to swipeable card views, one card per list
 * element. Each card shows its question three times: in the main text and in the left and right
 * overlays. The overlay labels are picked by gender and the background image by position.
 */
package pl.evnovel.alkyrecovery.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.HungerSurveyDictionary
import pl.evnovel.alkyrecovery.databinding.ShuffleCardMainBinding

class CardStackAdapter(private val questions: List<HungerSurveyDictionary>,
                       private val gender: String?) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // The wording is chosen by gender: null gives the neutral string and exactly "FEMALE"
        // gives the _w variant. Any other value, including "female" in lower case, falls through
        // to the _m variant.
        viewHolder.binding.rightOverlayLabel.text = viewHolder.itemView.context.getString(
                when(gender){
                    null -> R.string.have_this
                    "FEMALE" -> R.string.have_this_w
                    else -> R.string.have_this_m
                })

        viewHolder.binding.leftOverlayLabel.text = viewHolder.itemView.context.getString(
                when(gender){
                    null -> R.string.havent_this
                    "FEMALE" -> R.string.havent_this_w
                    else -> R.string.havent_this_m
                })

        viewHolder.binding.question.text = questions[position].question
        viewHolder.binding.leftOverlayQuestion.text = questions[position].question
        viewHolder.binding.rightOverlayQuestion.text = questions[position].question

        // Position 0 gets the full background and position 2 the opacity20 one. Every other
        // position, including 1, gets the opacity10 one.
        when(position){
            0 -> viewHolder.binding.background.setImageResource(R.drawable.drawable_hunger_card_background)
            2 -> viewHolder.binding.background.setImageResource(R.drawable.drawable_hunger_card_background_opacity20)
            else -> viewHolder.binding.background.setImageResource(R.drawable.drawable_hunger_card_background_opacity10)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ShuffleCardMainBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    class ViewHolder(val binding: ShuffleCardMainBinding) : RecyclerView.ViewHolder(binding.root)
}
