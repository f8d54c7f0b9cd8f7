package lecho.lib.hellocharts.b;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import lecho.lib.hellocharts.d.i;
import lecho.lib.hellocharts.d.m;
import lecho.lib.hellocharts.model.Viewport;

/**
 * Viewport modifications.
 * 
 */
public class a{

	/** Maximum zoom allowed **/
	protected float a = 20;
	/** Content width as given with the content size. **/
	protected int b;
	/** Content height as given with the content size. **/
	protected int c;

	/**
	 * Current chart content rect.
	 */
	protected Rect d = new Rect();
	/**
	 * Maximum chart content rect.
	 */
	protected Rect e = new Rect();
	/** Full chart content rect, without paddings. */
	protected Rect f = new Rect();
	/** Current chart visible area. */
	protected Viewport g = new Viewport();
	/**
	 * Maximum chart visible area. Chart cannot be scrolled or zoomed beyond this viewport.
	 */
	protected Viewport h = new Viewport();
	/** Minimum allowed visible height based on maximum zoom. */
	protected float j;
	/** Minimum allowed visible width based on maximum zoom. */
	protected float i;

	/**
	 * Viewport change listener.
	 * */
	protected m k = new i();

	/**
	 * 设置最大的viewport
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void c(float left, float top, float right, float bottom) {
		this.h.a(left, top, right, bottom);
		// i and j depend on h, so they are recomputed every time the maximum viewport changes.
		j();
	}

	/**
	 * 设置最大的viewport
	 * @param viewport
	 */
	public void b(Viewport viewport) {
		c(viewport.a, viewport.b, viewport.c, viewport.d);
	}

	/**
	 * 将viewport上的横向长度换算成像素长度
	 */
	public float c(float x) {
		// Scales by d.width() / g.a(). For example, 400 px over 20 gives 20 px per unit, so x = 5
		// maps to 100 px.
		return d.width() / g.a() * x;
	}

	/**
	 * 将viewport上的纵向长度换算成像素长度
	 */
	public float d(float y) {
		return d.height() / g.b() * y;
	}

	/**
	 * 将viewport上的x值换算成像素坐标
	 */
	public float a(float x) {
		float value = (x - g.a) * (d.width() / g.a()) + d.left;
		return value;
	}

	/**
	 * 将viewport上的y值换算成像素坐标
	 */
	public float b(float y) {
		// Screen y grows downward, so the offset from g.d is subtracted from d.bottom; g.d lands
		// on d.bottom.
		float value = d.bottom - (y - g.d) * (d.height() / g.b());
		return value;
	}

	/**
	 * 重置contentRect数据
	 */
	public void a(){
		e.set(f);
		d.set(f);
	}

	/**
	 * 以x为左边界、y为上边界重新设置viewport并回调监听器
	 * @param x
	 * @param y
	 */
	public void a(float x, float y) {
		float width = g.a();
		float height = g.b();
		// Keeps the current size and slides the window back inside h. The outer max wins, so an
		// oversized window pins left to h.a.
		float left = Math.max(h.a, Math.min(x, h.c - width));
		float top = Math.max(h.d + height, Math.min(y, h.b));
		float right = left + width;
		float bottom = top - height;
		a(left, top, right, bottom);
	}

	/**
	 * Apply viewport to current chart viewport. Value of viewport will be automatically change to max/min if is out-of range.<br>
	 * Also to prevent zooming beyond
	 * {@link #j}/{@link #i}, given parameters will be modified.
	 */
	public void a(float left, float top, float right, float bottom) {
		// The minimum span is enforced first by growing right (or lowering bottom), then shifted
		// back inside h before the final clamp.
		if (right - left < i) {
			// So we don't exceed allowed zoom.
			right = left + i;
			if (left < h.a) {
				left = h.a;
				right = left + i;
			} else if (right > h.c) {
				right = h.c;
				left = right - i;
			}
		}

		if (top - bottom < j) {
			// So we don't exceed allowed zoom.
			bottom = top - j;
			if (top > h.b) {
				top = h.b;
				bottom = top - j;
			} else if (bottom < h.d) {
				bottom = h.d;
				top = bottom + j;
			}
		}
		g.a = Math.max(h.a, left);
		g.b = Math.min(h.b, top);
		g.c = Math.min(h.c, right);
		g.d = Math.max(h.d, bottom);
		// The listener is called on every apply, even when g did not change.
		k.a(g);
	}

	/**
	 * 将给定的viewport应用到当前viewport
	 * @param viewport
	 */
	public void a(Viewport viewport) {
		a(viewport.a, viewport.b, viewport.c, viewport.d);
	}

	/**
	 * 按给定边距缩小最大内容区域和当前内容区域
	 * @param dLeft
	 * @param dTop
	 * @param dRight
	 * @param dBottom
	 */
	public void a(int dLeft, int dTop, int dRight, int dBottom) {
		e.left += dLeft;
		e.top += dTop;
		e.right -= dRight;
		e.bottom -= dBottom;

		// d gets the same insets through b, so both rects shrink together.
		b(dLeft, dTop, dRight, dBottom);
	}

	public void a(int sizeX, int sizeY, int axisLeft, int axisTop, int axisRight, int axisBottom) {
		b = sizeX;
		c = sizeY;
		// f is the size minus the axis paddings. e and d are reset to it, dropping any earlier
		// insets.
		this.f.set(axisLeft, axisTop, sizeX - axisRight, sizeY - axisBottom);
		this.e.set(f);
		this.d.set(f);
	}

	public void a(Point zoomPoint) {
		// The casts truncate toward zero.
		int rawZoomX = (int) (h.a() * d.width() / g.a());
		int rawZoomY = (int) (h.b() * d.height() / g.b());
		zoomPoint.set(rawZoomX, rawZoomY);
	}

	/***
	 * 设置viewport回调接口，为null时使用默认的监听器
	 */
	public void a(m listener) {
		// A null argument restores a fresh default listener, so this call never leaves k null.
		if (null == listener) {
			this.k = new i();
		} else {
			this.k = listener;
		}
	}

	/**
	 * 根据最大的viewport与最大放大系数算出最小可视区域的宽和高
	 */
	private void j() {
		// For example, with a = 20 and h.a() = 100, i = 5.
		this.i = h.a() / a;
		this.j = h.b() / a;
	}

	/**
	 * 按给定边距缩小当前内容区域
	 * @param dLeft
	 * @param dTop
	 * @param dRight
	 * @param dBottom
	 */
	public void b(int dLeft, int dTop, int dRight, int dBottom) {
		this.d.left += dLeft;
		this.d.top += dTop;
		this.d.right -= dRight;
		this.d.bottom -= dBottom;
	}

	/**
	 * 重设viewport并回调监听器
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void b(float left, float top, float right, float bottom) {
		a(left, top, right, bottom);
	}

	/**
	 * 获取当前viewport
	 * @return
	 */
	public Viewport d() {
		// Returns g itself, not a copy; f() returns the same object.
		return g;
	}

	/**
	 * 计算出contentRect上点pointX与pointY对应的viewport上的点
	 * @param pointX
	 * @param pointY
	 * @param viewportPoint
	 * @return
	 */
	public boolean a(float pointX, float pointY, PointF viewportPoint) {
		// Coordinates are truncated to int for the hit test. Outside d, viewportPoint is left
		// untouched and false is returned.
		if (d.contains((int)pointX, (int)pointY)) {
			float valX = g.a + (pointX - d.left) * g.a() / d.width();
			// Dividing by -d.height() flips y, so d.bottom maps to g.d.
			float valY = g.d + (pointY - d.bottom) * g.b() / -d.height();
			viewportPoint.set(valX, valY);
			return true;
		} else {
			return false;
		}
	}

	/**
	 *判断pointX pointY是否在规定的边界范围之内
	 * @param pointX
	 * @param pointY
	 * @param delta
	 * @return
	 */
	public boolean a(float pointX, float pointY, float delta) {
		// Inclusive test on d, widened by delta on every side.
		return pointX >= d.left - delta && pointX <= d.right + delta
				&& pointY <= d.bottom + delta && pointY >= d.top - delta;
	}
	public Rect b() {
		return d;
	}
	public Rect c() {
		return e;
	}
	public Viewport f() {
		return g;
	}
	public Viewport e() {
		return h;
	}
	public float i() {
		return a;
	}
	public void e(float maxZoom) {
		// Values below 1 are raised to 1.
		if (maxZoom < 1) {
			maxZoom = 1;
		}
		this.a = maxZoom;
		j();
		// Reapplies g so the current viewport grows to the new minimum span if needed.
		a(this.g);
	}
	public int g() {
		return b;
	}

	public int h() {
		return c;
	}
}
