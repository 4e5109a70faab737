package X

import kotlinx.coroutines.Job

/** Job(parent). */
class _01uc(parent: _01ua?) : _01ua(Job(parent?.job))
