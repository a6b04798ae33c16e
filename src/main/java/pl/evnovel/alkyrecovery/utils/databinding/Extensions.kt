/*
 * Combines two or three LiveData sources into one that emits zipper's result only after every
 * source has sent a fresh non-null value since the last emission. Each source stores its latest
 * value and bumps a counter, then calls tryDispatch, which checks all of them.
 */
package pl.evnovel.alkyrecovery.utils.databinding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T1, T2, R> zip(src1: LiveData<T1>, src2: LiveData<T2>, zipper: (t1: T1, t2: T2) -> R): LiveData<R> {
    val mediator = MediatorLiveData<R>()
    var triedCount1 = 0
    var latest1: T1? = null
    var triedCount2 = 0
    var latest2: T2? = null

    fun tryDispatch() {
        // For example, src1 sends a and src2 sends b, giving zipper(a, b). Then src1 sends c and d
        // and nothing is emitted, until src2 sends e, giving zipper(d, e). A null latest value
        // blocks output until its source sends a non-null value.
        if (triedCount1 > 0 && triedCount2 > 0 && latest1 != null && latest2 != null) {
            mediator.value = zipper.invoke(latest1!!, latest2!!)
            triedCount1 = 0
            triedCount2 = 0
        }
    }

    mediator.addSource(src1) {
        latest1 = it
        triedCount1++
        tryDispatch()
    }

    mediator.addSource(src2) {
        latest2 = it
        triedCount2++
        tryDispatch()
    }

    return mediator
}

fun <T1, T2, T3, R> zip(src1: LiveData<T1>, src2: LiveData<T2>, src3: LiveData<T3>, zipper: (t1: T1, t2: T2, t3: T3) -> R): LiveData<R> {
    val mediator = MediatorLiveData<R>()
    var triedCount1 = 0
    var latest1: T1? = null
    var triedCount2 = 0
    var latest2: T2? = null
    var triedCount3 = 0
    var latest3: T3? = null

    fun tryDispatch() {
        if (triedCount1 > 0 && triedCount2 > 0 && triedCount3 > 0 && latest1 != null && latest2 != null && latest3 != null) {
            mediator.value = zipper.invoke(latest1!!, latest2!!, latest3!!)
            triedCount1 = 0
            triedCount2 = 0
            triedCount3 = 0
        }
    }

    mediator.addSource(src1) {
        latest1 = it
        triedCount1++
        tryDispatch()
    }

    mediator.addSource(src2) {
        latest2 = it
        triedCount2++
        tryDispatch()
    }

    mediator.addSource(src3) {
        latest3 = it
        triedCount3++
        tryDispatch()
    }

    return mediator
}
