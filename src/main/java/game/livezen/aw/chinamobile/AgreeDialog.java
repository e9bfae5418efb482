/*
 * Shows a full-screen translucent agreement dialog with two checkboxes, a cancel button and an OK
 * button. The OK button is enabled and fully opaque only while both boxes are checked, and dimmed
 * otherwise; both buttons also dim while pressed. Callers supply the click and cancel listeners,
 * and Show() resets the boxes before showing.
 */
package game.livezen.aw.chinamobile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;

public class AgreeDialog extends Dialog implements DefineDlg {	

	private Context mContext;
	private CheckBox mCheck01, mCheck02;
	private ImageButton mOKButton;
	private ImageButton mCancelButton;
	private View.OnClickListener mLeftClickListener;
	private View.OnClickListener mRightClickListener;
	private boolean bCheck01 = false;
	private boolean bCheck02 = false;
	
	/**
	 * Sets no layout or listeners, so Show() and the view fields need the four-argument
	 * constructor.
	 */
	public AgreeDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		mContext = context;
	}

	public AgreeDialog(Context context,
			View.OnClickListener CancelClickListener,
			View.OnClickListener OKClickListener,
			DialogInterface.OnCancelListener cancelListener) {
		super(context,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

		mLeftClickListener = CancelClickListener;
		mRightClickListener = OKClickListener;
		mContext = context;
		
		//다이얼로그 백그라운드 어둡게
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		// FLAG_DIM_BEHIND with dimAmount 0.8 strongly darkens the screen behind the dialog, where
		// 1.0 would make it fully dark.
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);
		
		this.setContentView(R.layout.agreedialog);
		
		mOKButton = (ImageButton) findViewById(R.id.imageButton2);
		mCancelButton = (ImageButton) findViewById(R.id.imageButton1);

		// 위에서 받은 클릭 리스너를 버튼에 설정, null값으로 받으면 리스너 설정을 하지 않습니다.
		setClickListener(mLeftClickListener, mRightClickListener);
		
		// _agreeTouchListener is a field initializer, which runs before this constructor body, so
		// it is already set here.
		mOKButton.setOnTouchListener(_agreeTouchListener); 
		mCancelButton.setOnTouchListener(_agreeTouchListener); 
		
		this.setOnCancelListener(cancelListener);
		
		mCheck01 = (CheckBox)findViewById(R.id.checkBox1);
		mCheck02 = (CheckBox)findViewById(R.id.checkBox2);
		mCheck01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if( isChecked ) {
					bCheck01 = true;
				}
				else {
					bCheck01 = false;
				}
				
				// OK is usable only when both boxes are checked; otherwise alpha 100 out of 255
				// greys it out.
				if( bCheck01 && bCheck02 ) {
					mOKButton.setEnabled(true);
					mOKButton.setAlpha( 255 );
				}						
				else {
					mOKButton.setEnabled(false);
					mOKButton.setAlpha( 100 );
				}

			}

		});
		
		mCheck02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if( isChecked ) {
					bCheck02 = true;
				}
				else {

					bCheck02 = false;
				}

				if( bCheck01 && bCheck02 ) {
					mOKButton.setEnabled(true);
					mOKButton.setAlpha( 255 );
				}						
				else {
					mOKButton.setEnabled(false);
					mOKButton.setAlpha( 100 );
				}
			}

		});
				
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private View.OnTouchListener _agreeTouchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			ImageView btn = (ImageView)v;
			
			if( event.getAction() == MotionEvent.ACTION_DOWN ) {
				btn.setAlpha(100);
			}
			else if( event.getAction() == MotionEvent.ACTION_UP ) {
				btn.setAlpha(255);
			}
			// Returning false lets the button's click listener still fire after the alpha change.
			return false;
		}
		 
	};
	
	// 이를 사용하여 버튼의 기능을 정의하도록 합니다.
	private void setClickListener(View.OnClickListener left, View.OnClickListener right) {
		// Both listeners must be non-null; if either is null, neither button gets one.
		if (left != null && right != null) {
			mCancelButton.setOnClickListener(left);
			mOKButton.setOnClickListener(right);
		}
	}

	public void Show(int dialog, int index, int caruspos, String ctime29,
			String ctime30) {
		// A dialog value of 3 shows nothing and the other arguments are ignored; unlike Show(),
		// the boxes keep their previous state.
		if (dialog == 3)
			return;

		show();
	}

	public void Show() {
		// Unchecking fires the listeners, but the flags and OK state are also set directly, so
		// they are reset even when the boxes were already unchecked and no callback runs.
		mCheck01.setChecked(false);
		mCheck02.setChecked(false);
		
		bCheck01 = false;
		bCheck02 = false;
		
		mOKButton.setAlpha( 100 );
		mOKButton.setEnabled(false);
		
		show();
	}

}
