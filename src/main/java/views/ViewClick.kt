package views

import android.view.View

/**
 * Runs [action] with the view on each click.
 */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }
