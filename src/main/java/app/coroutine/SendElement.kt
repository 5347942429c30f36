/*
 * A send waiter for the kotlinx.coroutines internal channel code. It holds the element and the
 * suspended sender's continuation, hands the element to a receiver through pollResult, and resumes
 * the sender in two steps. The file annotations allow access to the library's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.RESUME_TOKEN
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.Symbol

internal open class SendElement<E>(
    @JvmField val element: E,
    @JvmField val continuation: CancellableContinuation<Unit>
) : SendBase() {
    override val pollResult: Any? get() = element
    // A null result from tryResume means the sender was already resumed or cancelled.
    override fun tryResumeSend(otherOp: PrepareOp?): Symbol? {
        continuation.tryResume(Unit, null) ?: return null
        return RESUME_TOKEN
    }
    /**
     * Must follow a non-null tryResumeSend, whose token it completes.
     */
    override fun completeResumeSend() = continuation.completeResume(RESUME_TOKEN)
    override fun toString(): String = "$classSimpleName@$hexAddress($element)"
}
