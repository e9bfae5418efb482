/*
 * Builds one reusable full-screen translucent popup whose title image, message text and button set
 * are all chosen by an integer type code. The seven-argument constructor inflates the layout,
 * looks up the views and wires the caller's listeners once. Show then calls setTitleImg, which
 * stores the type, the four numbers and the two strings, picks the image and text, and finally
 * calls setButton to show or hide the seven buttons. The stored values stay in fields after the
 * popup closes, so the shared click listeners can read them back through the getters. For type 36,
 * touches on the title image also cycle a speed value that getControlSpeed reports.
 */
package game.livezen.aw.chinamobile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * One instance is meant to be reused across popups, so every value set by setTitleImg stays in its
 * field until the next call replaces it. The same views are restyled on each call rather than
 * rebuilt, which is why setTitleImg and setButton set properties that a previous popup may have
 * changed.
 */
public class CustomDialog extends Dialog implements DefineDlg {
    /**
     * Kept for resource lookups and for the toast of type 3; it is the only field the one-argument
     * constructor sets.
     */
    private Context mContext;
    private TextView mTextView;
    /**
     * mOKButton pairs with mCancelButton in two-button layouts, while mOKSingleButton is the one
     * shown when a type needs a lone confirm button; both OK buttons share the right listener.
     */
    private ImageButton mOKButton;
    private ImageButton mOKSingleButton;
    private ImageButton mCancelButton;
    private ImageButton mHelpButton;
    private ImageButton mContinueButton;
    private ImageButton mStopButton;
    private ImageButton mExitButton;
    private ImageView mTitleImg;
    /**
     * Held only to pass to setClickListener and setOnCancelListener in the constructor; they are
     * not read again after that.
     */
    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;
    private DialogInterface.OnCancelListener mCancelClickListener;
    private View.OnClickListener mHelpClickListener;
    private View.OnClickListener mContinueClickListener;
    private View.OnClickListener mStopClickListener;
    /**
     * Type code of the popup last passed to setTitleImg. Type 0 is itself a handled type, so the
     * initial value cannot be told apart from a real type 0 popup.
     */
    private int nType = 0;
    /**
     * Stored as given. Inside this class only nValue is read again, by the type 30 button layout
     * and as the source of nPosition; the others exist for callers to read back.
     */
    private int nValue = 0;
    private int nValue2 = 0;
    private int nValue3 = 0;
    private int nValue4 = 0;
    /**
     * Copied from value01 only for types 31 and 32; any other type leaves the value from an
     * earlier popup, or 0 if there was none.
     */
    private int nPosition = 0;
    /**
     * For types 1, 21 and 31 these must be non-null, since equalsIgnoreCase is called on them
     * there.
     */
    private String nStringValue = "";
    private String nStringValue2 = "";
    /**
     * Range 0 to 3, one per speed image. Set from value01 for type 36 and advanced by
     * controlspeedTouchListener; it also survives across popups like the other fields.
     */
    private int nControlSpeed = 0;

    // Dims a button while it is pressed.
    private View.OnTouchListener btnTouchListener = new View.OnTouchListener()
    {	
    	// Attached by setClickListener to every one of the seven buttons, next to each button's
    	// click listener.
    	public boolean onTouch(View v, MotionEvent event)
    	{
            // The cast holds because this listener is only attached to ImageButton views.
            ImageButton btn = (ImageButton)v;

            if(event.getAction() == MotionEvent.ACTION_DOWN )
            {
                    // setAlpha(int) takes 0 to 255, so 100 leaves the button about 39% opaque
                    // while the finger is down, and 255 on release restores full opacity.
                    btn.setAlpha(100);
            }
            else if(event.getAction() == MotionEvent.ACTION_UP )
            {
                    btn.setAlpha(255);
            }

    		// Returning false lets the event continue to the button's own handling, so its
    		// OnClickListener still fires on release.
    		return false;
    	}
    };
    
    // In the pause dialog (type 36), touching the title image cycles the game speed 0..3.
    private View.OnTouchListener controlspeedTouchListener = new View.OnTouchListener()
    {	
    	// Attached only to mTitleImg, and only when setClickListener did not return early.
    	public boolean onTouch(View v, MotionEvent event)
    	{
    		// Touches on the title image are ignored for every other type, so the speed only
    		// changes while the type 36 layout is shown.
    		if(nType == 36) {
    			// The event action is not checked, so each event this listener receives moves the
    			// speed one step: 0, 1, 2, 3, then back to 0. A start value outside the range,
    			// e.g. 5 from value01, becomes 6 and then wraps to 0.
    			nControlSpeed++;
    			if(nControlSpeed>3)
        			nControlSpeed = 0;
    			
    	    	 // Uses the same value-to-image mapping as the type 36 branch of setTitleImg, so
    	    	 // the image always shows the value getControlSpeed will return; the two mappings
    	    	 // must be changed together.
    	    	 if(nControlSpeed == 0)
    	    		 mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_sc_x1));
    	    	 else if(nControlSpeed == 1)
    	    		 mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_sc_x15));
    	    	 else if(nControlSpeed == 2)
    	    		 mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_sc_x2));
    	    	 else if(nControlSpeed == 3)
    	    		 mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_sc_x3));
    		}
    		
    		// Returning false leaves the touch to the image view's default handling.
    		return false;
    	}
    };
    
    /**
     * All seven buttons are wired here once, and the same listeners serve every type, so a
     * listener learns which popup it is answering by calling getType and the other getters.
     */
    public CustomDialog(Context context, View.OnClickListener left,
                        View.OnClickListener right, DialogInterface.OnCancelListener cancel,
                        View.OnClickListener help, View.OnClickListener con,
                        View.OnClickListener stop) {
        // The theme gives a window with no title bar and a see-through background, so only the
        // inflated layout is drawn over the dimmed screen.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        mLeftClickListener = left;
        mRightClickListener = right;
        mCancelClickListener = cancel;
        mHelpClickListener = help;
        mContinueClickListener = con;
        mStopClickListener = stop;
        mContext = context;
        // A fresh LayoutParams replaces the window's attributes wholesale, adding a strong dim
        // behind the popup; dimAmount runs from 0 (no dim) to 1 (fully dark), so 0.8 darkens the
        // screen behind by 80%.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        // Must run before the findViewById calls below, which search this content view; without it
        // every view field would be null.
        setContentView(R.layout.iapdialog);

        mOKSingleButton = (ImageButton)findViewById(R.id.imageButton3);
        mOKButton = (ImageButton)findViewById(R.id.imageButton2);
        mCancelButton = (ImageButton)findViewById(R.id.imageButton1);
        mExitButton = (ImageButton)findViewById(R.id.imageButton7);
        mHelpButton = (ImageButton)findViewById(R.id.imageButton4);
        mContinueButton = (ImageButton)findViewById(R.id.imageButton5);
        mStopButton = (ImageButton)findViewById(R.id.imageButton6);
        mTitleImg = (ImageView)findViewById(R.id.imageView2);
        mTextView=(TextView)findViewById(R.id.textView1);

        // Needs the view fields above already set. If left or right is null, setClickListener
        // returns early and no click, dimming or speed handling is attached to any view.
        setClickListener(mLeftClickListener, mRightClickListener, mHelpClickListener, mContinueClickListener, mStopClickListener);
        // Attached even when setClickListener returned early; Dialog calls it when the popup is
        // cancelled, for example by the back key, not when a button listener closes it.
        setOnCancelListener(mCancelClickListener);
    }

    /**
     * Sets only the context: no layout is inflated and every view field stays null, so Show,
     * setTitleImg and setButton are only usable on an instance made with the seven-argument
     * constructor.
     */
    public CustomDialog(Context context){
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mContext = context;
    }

    /**
     * Returns whichever came later: the value set by setTitleImg for type 36 or the result of
     * touches on the title image.
     */
    public int getControlSpeed() {
    	return nControlSpeed;
    }
    /**
     * Adds nothing to Dialog's own onCreate; the content view and listeners are already set in the
     * constructor.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setClickListener(View.OnClickListener left, View.OnClickListener right, View.OnClickListener help, View.OnClickListener con, View.OnClickListener stop) {
        // Only left and right are checked; help, con and stop may be null, in which case
        // setOnClickListener(null) leaves those buttons with no click action.
        if(left == null || right == null)
            return;

        // Mapping: left goes to the cancel button, right to both OK buttons, and stop to both the
        // stop and exit buttons, so the right listener is called the same way whichever OK button
        // a type shows.
        mCancelButton.setOnClickListener(left);
        mOKButton.setOnClickListener(right);
        mOKSingleButton.setOnClickListener(right);
        mHelpButton.setOnClickListener(help);
        mContinueButton.setOnClickListener(con);
        mStopButton.setOnClickListener(stop);
        mExitButton.setOnClickListener(stop);
        // Every button gets the dimming listener as well; it runs before the click and returns
        // false, so both effects happen on one tap.
        mCancelButton.setOnTouchListener(btnTouchListener);
        mOKButton.setOnTouchListener(btnTouchListener);
        mOKSingleButton.setOnTouchListener(btnTouchListener);
        mHelpButton.setOnTouchListener(btnTouchListener);
        mContinueButton.setOnTouchListener(btnTouchListener);
        mStopButton.setOnTouchListener(btnTouchListener);
        mExitButton.setOnTouchListener(btnTouchListener);
        // The speed listener is attached here too, so speed cycling on the title image depends on
        // this method getting past the null check above.
        mTitleImg.setOnTouchListener(controlspeedTouchListener);
        // The system click sound is turned off on all seven buttons, so tapping them plays no
        // default sound.
        mCancelButton.setSoundEffectsEnabled(false);
        mOKButton.setSoundEffectsEnabled(false);
        mOKSingleButton.setSoundEffectsEnabled(false);
        mHelpButton.setSoundEffectsEnabled(false);
        mContinueButton.setSoundEffectsEnabled(false);
        mStopButton.setSoundEffectsEnabled(false);
        mExitButton.setSoundEffectsEnabled(false);   
    }

	/**
	 * Like the getters below, returns the value stored by the last setTitleImg call, which stays
	 * readable after the popup is dismissed.
	 */
	public int getType() {
		return nType;
	}

	public int getValue() {
		return nValue;
	}
	
	public int getValue2() {
		return nValue2;
	}
	
	public int getValue3() {
		return nValue3;
	}
	
	public int getValue4() {
		return nValue4;
	}

	/**
	 * Meaningful only after a type 31 or 32 popup; after any other type it returns the position
	 * from an earlier such popup, or 0.
	 */
	public int getPosition() {
		return nPosition;
	}

	/**
	 * Returns str1 exactly as passed, including null if the caller passed null for a type that
	 * never reads it.
	 */
	public String getStringValue() {
		return nStringValue;
	}
	
	public String getStringValue2() {
		return nStringValue2;
	}

	/**
	 * Stores every argument before any view work, so the getters describe this popup even for type
	 * 3, which only shows a toast. Exactly one type branch then picks the image and text; a type
	 * with no branch leaves both as they were from the previous popup. setButton runs last because
	 * it reads nValue and nStringValue2 set here.
	 */
	public void setTitleImg(int type, int value01,int value02,int value03,int value04, String str1, String str2) {
        nType = type;
        nValue = value01;
        nValue2 = value02;
        nValue3 = value03;
        nValue4 = value04;
        
        // Example: type 31 with value01 7 makes getPosition return 7, while type 5 with value01 7
        // leaves the earlier position in place.
        if(type == 31 || type == 32)
        	nPosition = nValue;
        
        nStringValue = str1;
        nStringValue2 = str2;

        // Gravity is set for every type, not only type 30, so a left-aligned message from an
        // earlier type 30 popup does not carry over to a centred one.
        if(type == 30)
        	mTextView.setGravity(Gravity.LEFT);
        else
        	mTextView.setGravity(Gravity.CENTER); 

        // Must come before the type 36 branch below, which picks the speed image from
        // nControlSpeed; a value01 outside 0 to 3 matches none of those images and leaves the
        // previous image showing.
        if(type == 36)
        	nControlSpeed = value01;
        	
        // The message is str1 placed between a front and a back string resource, the pattern also
        // used for types 1 and 25.
        if(type == 0) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_wing));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_sendwingfront)+nStringValue+mContext.getResources().getString(R.string.dlg_sendwingback));
        }
        else if(type == 1) {
            // nStringValue2 must be non-null here, since equalsIgnoreCase is called on it.
            if(nStringValue2.equalsIgnoreCase("")) mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_profile));
            else mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_profile));
        	mTextView.setText(mContext.getResources().getString(R.string.dlg_sendinvitefront)+nStringValue+mContext.getResources().getString(R.string.dlg_sendinviteback));
        }
        else if(type == 23) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_wing));
        	mTextView.setText(mContext.getResources().getString(R.string.dlg_settingwingon));
        }
        else if(type == 24) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_wing));
        	mTextView.setText(mContext.getResources().getString(R.string.dlg_settingwingoff));
        }
        else if(type == 25) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_profile));
        	mTextView.setText(mContext.getResources().getString(R.string.dlg_boastfront)+nStringValue+mContext.getResources().getString(R.string.dlg_boastback));
        }
        else if(type == 2) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_ruby));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_getruby));
        }
        else if(type == 3) {
        	// Type 3 sets no image or text and has no layout in setButton; Show skips show() for
        	// it, so only the short toast appears.
        	Toast.makeText(mContext, mContext.getResources().getString(R.string.dlg_getwing), Toast.LENGTH_SHORT).show();
        }
        else if(type == 4) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_gold));
            // Example: value01 500 gives the text "500" followed by the dlg_buygold string; type 5
            // builds its text the same way.
            mTextView.setText(value01+mContext.getResources().getString(R.string.dlg_buygold));
        }
        else if(type == 5) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_wing));
        	mTextView.setText(value01+mContext.getResources().getString(R.string.dlg_buywing));
        }
        else if(type == 6) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_ruby));
            // Example: value01 5 gives the front text, a new line with "(5个)", a blank line, then
            // the back text.
            mTextView.setText(mContext.getResources().getString(R.string.dlg_buyruby_front)+"\n("+value01+"个)\n\n"+mContext.getResources().getString(R.string.dlg_buyruby_back));
        }
        else if(type == 7) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_profile));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_buyslot));
        }
        else if(type == 8) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_backup));
        }
        else if(type == 9) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_restore));
        }
        else if(type == 10) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_logout));
        }
        else if(type == 11) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_unregister));
        }
        else if(type == 12) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_wing));
        	mTextView.setText(mContext.getResources().getString(R.string.dlg_fullwing));
        }
        else if(type == 13) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_wing));
        	mTextView.setText(mContext.getResources().getString(R.string.dlg_notwing));
        }
        else if(type == 14) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_ruby));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_notruby));
        }
        else if(type == 15) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_gold));
            // A zero value01 shows only the base text; otherwise, e.g. value01 200, the text
            // becomes the base string, " ( 200", the gift string, then ")".
            if(value01 == 0)
            	mTextView.setText(mContext.getResources().getString(R.string.dlg_notgold));
            else
            	mTextView.setText(mContext.getResources().getString(R.string.dlg_notgold)+" ( "+value01+mContext.getResources().getString(R.string.dlg_getgoldgiftfront)+")"); 
        }
        else if(type == 16) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_itemfull));
        }
        else if(type == 20) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_net_kakaofailed));
        }
        else if(type == 40) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_net_kakaofailed_nick));
        }
        else if(type == 21) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	// str1 must be non-null. An empty str1 shows only the base message; a non-empty one is
        	// appended on a new line below it.
        	if(nStringValue.equalsIgnoreCase(""))
        		mTextView.setText(mContext.getResources().getString(R.string.dlg_net_serverfailed));
        	else
        		mTextView.setText(mContext.getResources().getString(R.string.dlg_net_serverfailed)+"\n"+nStringValue);
        }
        else if(type == 22) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.dlg_net_serverdisconnect));
        }
        else if(type == 106) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.dlg_net_notconnect));
        }
        else if(type == 26) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.kakao_messageblocked));
        }
        else if(type == 27) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.kakao_nosupported));
        }
        else if(type == 28) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.kakao_dayonlyone));
        }
        else if(type == 29) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.unregister_success));
        }
        else if(type == 37) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.logout_success));
        }
        else if(type == 30) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	// Type 30 shows str1 as the whole message, left-aligned by the gravity set above;
        	// whether it gets one button or two depends on value01, see setButton.
        	mTextView.setText(nStringValue);
        }
        else if(type == 31) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_gift));
        	// Types 31 and 32 both show str1 verbatim with the gift image; they differ only in the
        	// buttons setButton gives them.
        	mTextView.setText(nStringValue);
        }
        else if(type == 32) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_gift));
        	mTextView.setText(nStringValue);
        }
        else if(type == 33) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.server_version));
        }
        else if(type == 38) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.server_check));
        }
        else if(type == 34) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.gameexit));
        }        
        else if(type == 35) {
        	mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
        	mTextView.setText(mContext.getResources().getString(R.string.ingameexitconfirm));
        }
        else if(type == 36) {
        	// Same mapping as controlspeedTouchListener: 0, 1, 2 and 3 pick the x1, x15, x2 and x3
        	// images; the text below is the same for every speed.
        	if(nControlSpeed == 0)
        		mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_sc_x1));
        	else if(nControlSpeed == 1)
        		mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_sc_x15));
        	else if(nControlSpeed == 2)
        		mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_sc_x2));
        	else if(nControlSpeed == 3)
        		mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_sc_x3));

        	mTextView.setText(mContext.getResources().getString(R.string.gamepause));
        }
        else if(type == 1042) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_rea));
            // Example: value01 3 appends "3)" to the ingame_rea string, which supplies the text
            // before the number.
            mTextView.setText(mContext.getResources().getString(R.string.ingame_rea)+String.valueOf(value01)+")");
        }
        else if(type == 1044) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_gift));
            mTextView.setText(mContext.getResources().getString(R.string.review));
        }
        else if(type == 1046) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.iaperror));
        }
        else if(type == 39) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.network_retry));
        }
        else if(type == 53) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
           	mTextView.setText(mContext.getResources().getString(R.string.dlg_block));
        }
        else if(type == 50) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_msgnoreason));
        }
        else if(type == 51) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_msglimit));
        }
        else if(type == 52) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_warning));
            mTextView.setText(mContext.getResources().getString(R.string.dlg_msglimit20));
        }
        else if(type == 100) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_gold));
            // Types 100 to 105 use fixed literal text instead of string resources, so their
            // message stays the same whatever locale resources are active.
            mTextView.setText("获得 1000 金币。");
        }
        else if(type == 101) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_gold));
            mTextView.setText("获得 3000 金币。");
        }
        else if(type == 102) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_gold));
            mTextView.setText("获得 5000 金币。");
        }
        else if(type == 103) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_ruby));
            mTextView.setText("获得 1 红宝石。");
        }
        else if(type == 104) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_gift));
            mTextView.setText("获得 3 炮弹。");
        }
        else if(type == 105) {
            mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_icon_wing));
            mTextView.setText("获得 3 翅膀。");
        }

        // Runs after the fields are stored, because setButton reads nValue and nStringValue2 from
        // them rather than taking those values as arguments.
        setButton(type, value01);
	}

	/**
	 * The same seven views serve every popup, so each branch sets the visibility of all seven,
	 * which keeps a button from an earlier popup from staying visible. Only the visible buttons
	 * get a new image; hidden ones keep whatever image they last had. Every type handled by
	 * setTitleImg has a branch here except type 3, which never shows the dialog.
	 */
	public void setButton(int type, int value01) {
        // Send and cancel pair: right fires on send, left on cancel.
        if(type == 0 || type == 1
                || type == 25) {
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_send));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_cancel));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 30) {
            // value01 of 1 gives a go and cancel choice; any other value, e.g. 0, gives one OK
            // button for a plain notice.
            if(nValue == 1) {
                mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_cancel));
                mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_go));
                mOKButton.setVisibility(View.VISIBLE);
                mOKSingleButton.setVisibility(View.GONE);
                mCancelButton.setVisibility(View.VISIBLE);
                mHelpButton.setVisibility(View.GONE);
                mContinueButton.setVisibility(View.GONE);
                mStopButton.setVisibility(View.GONE);
                mExitButton.setVisibility(View.GONE);
            }
            else {
                mOKSingleButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_ok));
                mOKButton.setVisibility(View.GONE);
                mOKSingleButton.setVisibility(View.VISIBLE);
                mCancelButton.setVisibility(View.GONE);
                mHelpButton.setVisibility(View.GONE);
                mContinueButton.setVisibility(View.GONE);
                mStopButton.setVisibility(View.GONE);
                mExitButton.setVisibility(View.GONE);
            }
        }
        else if(type == 2||type == 12||type == 16||type == 20
        		|| type == 40||type == 21||type == 22||type == 106
        		|| type == 26||type == 27||type == 28||type == 29
        		|| type == 37||type == 1046
        		|| type == 53|| type == 50 
        		|| type == 51|| type == 52
        		|| type == 100||type == 101||type == 102
        		|| type == 103
        		|| type == 104
        		|| type == 105) {
            mOKSingleButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_ok));
            mOKButton.setVisibility(View.GONE);
            mOKSingleButton.setVisibility(View.VISIBLE);
            mCancelButton.setVisibility(View.GONE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 4 || type == 5
                || type == 6 || type == 7) {
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_buy));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_cancel));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 8 || type == 9
                || type == 10 || type == 11
                || type == 23 || type == 24
                || type == 35 || type == 34) {
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_ok));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_cancel));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 31) {
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_go));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_del));
            if(nStringValue2.equalsIgnoreCase(""))
            	mOKButton.setVisibility(View.GONE);
            else
            	mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.VISIBLE);
        }
        else if(type == 15||type == 13||type == 14) {
            if(type == 13) mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_buywing));
            if(type == 14) mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_buyruby));
            if(type == 15) mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_buygold));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_close));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 33) {
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_update));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_close));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 38) {
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_go));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_close));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 32) {
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_getgift));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_close));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 36) {
            mOKButton.setVisibility(View.GONE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.GONE);
            mHelpButton.setVisibility(View.VISIBLE);
            mContinueButton.setVisibility(View.VISIBLE);
            mStopButton.setVisibility(View.VISIBLE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 1042) {
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_rea));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_cancel));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 39){
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_retry));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_cancel));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
        else if(type == 1044) {
            mOKButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_okb));
            mCancelButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.popup_btn_cancel));
            mOKButton.setVisibility(View.VISIBLE);
            mOKSingleButton.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.GONE);
            mExitButton.setVisibility(View.GONE);
        }
    }
	
	/**
	 * setTitleImg fully prepares the views before show() makes the dialog visible, so the popup
	 * never appears with the previous popup's image, text or buttons.
	 */
	public void Show(int type, int value01,int value02,int value03,int value04, String str1, String str2){
		setTitleImg(type, value01, value02, value03, value04, str1, str2);
		// Type 3 only shows a toast, not the dialog.
		if(type != 3)
			show();
	}
}
