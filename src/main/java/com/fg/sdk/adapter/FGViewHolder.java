/*
 * Base holder class whose constructor passes itself and the given root view to ViewFinder.init.
 */
package com.fg.sdk.adapter;

import android.content.Context;
import android.view.View;

import com.fg.sdk.util.ViewFinder;

/**
 * Holder公共基类
 */
public class FGViewHolder {
	
	/**
	 * 构造方法
	 * @param root 根节点
	 */
	public FGViewHolder(View root,Context context){
		ViewFinder.init(this, root);
	}

}
