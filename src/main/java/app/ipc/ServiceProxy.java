/*
 * Client side of a Binder interface. It keeps the remote IBinder and descriptor, and
 * transactAndRead makes a synchronous call, then rethrows any exception the remote side wrote into
 * the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
        } finally {
            // The caller's data parcel is recycled here as well, so it must not be used again
            // after the call.
            data.recycle();
            obtain.recycle();
        }
    }
}
