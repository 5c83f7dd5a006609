package com.google.android.gms.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.a.a;

/** Stand-in for the ad SDK's ad loader: it reaches no network, so it shows no frame and loads nothing. */
public final class lb {
	public static lb a(Context context, ab size, String adUnitId, q requests) {
		return new lb();
	}

	public a a() throws RemoteException {
		return null;
	}

	public void a(la listener) throws RemoteException {
	}

	public void a(c listener) throws RemoteException {
	}

	public void a(ab size) throws RemoteException {
	}

	public boolean a(z request) throws RemoteException {
		return false;
	}

	public void b() throws RemoteException {
	}
}
