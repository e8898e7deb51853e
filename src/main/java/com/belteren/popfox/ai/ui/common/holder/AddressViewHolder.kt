/*
 * Holds the address item binding so an adapter can reach its views.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemAddressInfoBinding

class AddressViewHolder(val binding: ItemAddressInfoBinding) : RecyclerView.ViewHolder(binding.root)
