package app.content.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a view binding for a child of this group with the group's context and layout params,
 * without adding it: the caller (e.g. a RecyclerView) attaches the view itself.
 */
fun <VB : ViewBinding> ViewGroup.inflate(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB): VB =
    inflate(LayoutInflater.from(context), this, false)
