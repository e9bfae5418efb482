/*
 * Hosts the native game renderer in a GL view and turns touches into native mouse down, move and
 * up calls at the touched coordinates. One active pointer id is tracked so that moves follow a
 * single finger. The last reported position is kept so that moves which don't change it are
 * dropped. Window focus is copied into the renderer's bFocus.
 */
package game.livezen.aw.chinamobile;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.MotionEvent;

class AWView extends GLSurfaceView {

    public AWRenderer mRenderer;
    public boolean bRequestLoad = false;
    
    public AWView(Context context) {
        super(context);
        mRenderer = new AWRenderer(context);

        setRenderer(mRenderer);
        bTouched = false;
    }

    private static final int INVALID_POINTER_ID = -1;
    private int mActivePointerId = INVALID_POINTER_ID;
    private float oldX = 0.0f;
    private float oldY = 0.0f;
    public boolean bTouched = false;
    public int touchedCount = 0;
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	bTouched = true;
	// A change event happened on the screen 
	int pointerIndex = 0;
        float x = 0.0f;
        float y = 0.0f;
	try {
		// ACTION_MASK strips the pointer index, so secondary-pointer actions match the cases
		// below.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:{
		    pointerIndex = 0;
	            mActivePointerId = event.getPointerId(pointerIndex);
	            x = event.getX();
		    y = event.getY();
		    oldX = x;
		    oldY = y;
		    nativeMouseDown(x, y);
		    break;
		}
	        case MotionEvent.ACTION_POINTER_DOWN: {
		    // The pointer index sits in the high bits of the action: for example, 0x0105 gives
		    // POINTER_DOWN with index 1.
		    pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	            mActivePointerId = event.getPointerId(pointerIndex);
	            x = event.getX(pointerIndex);
		    y = event.getY(pointerIndex);
		    oldX = x;
		    oldY = y;
		    nativeMouseDown(x, y);
		    break;
		}
			
		case MotionEvent.ACTION_UP: {
		    mActivePointerId = INVALID_POINTER_ID;
		    x = event.getX();
		    y = event.getY();
		    nativeMouseUp(x, y);
		    break;	
		}

		case MotionEvent.ACTION_POINTER_UP: {
		    pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		    final int pointerID = event.getPointerId(pointerIndex);

		    x = event.getX(pointerIndex);
		    y = event.getY(pointerIndex);
        	    if (pointerID == mActivePointerId) {
                		// When the active pointer lifts, tracking moves to index 1 if index 0
                		// lifted, and to index 0 otherwise.
                		final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                		mActivePointerId = event.getPointerId(newPointerIndex);
	        	    }
        	    nativeMouseUp(x, y);
		    
		    break;	
		}

		case MotionEvent.ACTION_CANCEL:
		    mActivePointerId = INVALID_POINTER_ID;
		    break;

		case MotionEvent.ACTION_MOVE: {
        		// findPointerIndex gives -1 when the active id is not in the event, so getX throws
        		// and the catch below logs it.
        		pointerIndex = event.findPointerIndex(mActivePointerId);
	        	x = event.getX(pointerIndex);
	        	y = event.getY(pointerIndex);
        		if( x == oldX && y == oldY )
        			break;
        		
        		oldX = x;
        		oldY = y;
        
	        	nativeMouseMove(x, y);
			break;
		}
		}
	}
	catch(Exception e) {
		e.printStackTrace();
		Log.e("YJS", "==================== TOUCH ERROR");
	}
	
    	bTouched = false;
        // Always returning true keeps the gesture's later events coming to this view.
        return true;
	
	
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mRenderer.bFocus = hasFocus;
        
        // A pending load request is cleared once the window regains focus.
        if( bRequestLoad ) {
            if( mRenderer.bFocus ) {
                bRequestLoad = false;
            }
        }
    }
    
    // Native Functions
    private static native void nativeMouseDown(float x, float y);
    private static native void nativeMouseMove(float x, float y);
    private static native void nativeMouseUp(float x, float y);
}
