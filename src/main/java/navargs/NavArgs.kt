package navargs

import androidx.lifecycle.SavedStateHandle

/** A route argument by its name (an enum of the route's arguments, e.g. DranoTo.VerifyMobile.Arg). */
operator fun <T> SavedStateHandle.get(arg: Enum<*>): T? = get<T>(arg.name)
