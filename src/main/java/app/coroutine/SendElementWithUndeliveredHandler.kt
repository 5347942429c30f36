/*
 * Extends SendElement so that an element whose send is removed before delivery is passed to a user
 * handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

internal class SendElementWithUndeliveredHandler<E>(
    element: E,
    continuation: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, continuation) {

    override fun remove(): Boolean {
        // A false from super.remove means the node was already removed, so this call does not
        // report the element.
        if (!super.remove()) return false
        // Removed before it was delivered, so the element is reported as undelivered.
        undeliveredElement()
        return true
    }
    override fun undeliveredElement() {
        val context = continuation.context
        // An exception thrown by the handler comes back wrapped and is passed to the continuation
        // context's exception handling instead of propagating.
        onUndeliveredElement.callUndeliveredElementCatchingException(element, null)?.let {
            handleCoroutineException(context, it)
        }
    }
}
