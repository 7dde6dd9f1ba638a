/*
 * Handles a visit request's result for a SetupVisitJob. A visit with a non-blank hash becomes the
 * interceptor's visit token, is saved to shared preferences and updates the visit refresh timer.
 * The visitor hash and country id are saved only when present and non-blank.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback {
		final SetupVisitJob job;

		public VisitCallback(SetupVisitJob job) {
			this.job = job;
		}

		@Override
		public void success(Object visit, Response response) {
			// The untyped callback casts the body to Visit, so a body of another type throws
			// ClassCastException.
			handleVisit((Visit)visit, response);
		}

		public void handleVisit(Visit visit, Response response) {
			// A null visit or blank hash changes nothing, so visitor and country are then ignored
			// as well.
			if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
				UdemyAPIRequestInterceptor.visitToken = visit.getHash();
				job.application.addToSharedPref("com.udemy.android.sa.learnIosProgrammingT.visit", UdemyAPIRequestInterceptor.visitToken);
				SetupVisitJob.updateVisitRefreshTimer(job.application);

				if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
					UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
					job.application.addToSharedPref("com.udemy.android.sa.learnIosProgrammingT.visitor", UdemyAPIRequestInterceptor.visitorToken);
				}

				if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
					job.application.addToSharedPref("com.udemy.android.sa.learnIosProgrammingT.country", visit.getCountry().getId());
				}
			}
		}

		@Override
		public void failure(RetrofitError error) {
			// Failures are only logged, and the existing tokens stay as they were.
			L.e(error);
		}
	}
