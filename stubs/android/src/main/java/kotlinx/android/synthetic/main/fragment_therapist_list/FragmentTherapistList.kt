// Replaces the kotlin-android-extensions synthetic view accessor for layout fragment_therapist_list (sortGroup only).
@file:JvmName("FragmentTherapistListSynthetic")

package kotlinx.android.synthetic.main.fragment_therapist_list

import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import pl.evnovel.alkyrecovery.R

/** The fragment's RadioGroup with id sortGroup; the fragment's view must exist. */
val Fragment.sortGroup: RadioGroup
    get() = ViewCompat.requireViewById(requireView(), R.id.sortGroup)
