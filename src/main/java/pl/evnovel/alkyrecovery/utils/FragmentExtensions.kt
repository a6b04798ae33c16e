/*
 * Builds a FragmentTransaction through block and commits it afterwards, so block itself must not
 * commit.
 */
package pl.evnovel.alkyrecovery.utils

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.transaction(block: FragmentTransaction.() -> Unit) {
    with(beginTransaction()) {
        block()
        commit()
    }
}
